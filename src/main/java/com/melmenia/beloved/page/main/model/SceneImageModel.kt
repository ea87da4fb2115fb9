package com.melmenia.beloved.page.main.model

// 默认图片资源id
class SceneImageModel(var imageBlack: Int = 2131755061,
                      var imageColor: Int = 2131755061,
                      var name: String = "",
                      var scene: Int = 0,
                      var order: Int = 0)
