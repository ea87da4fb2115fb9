/*
 * Class initialization builds a Kotlin lazy delegate for a TypewriterHelper instance.
 */
package com.melmenia.beloved.utils;

import kotlin.LazyKt;

public final class TypewriterInit {
    static {
        // 创建 TypewriterHelper 实例的 lazy 委托
        LazyKt.lazy(TypewriterHelper::new);
    }
}
