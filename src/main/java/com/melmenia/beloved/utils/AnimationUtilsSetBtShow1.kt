package com.melmenia.beloved.utils

//在setBtShow中使用的func默认函数
val funcDefault:()->Unit? = {

}
