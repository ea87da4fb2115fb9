/*
 * Mutable holder of a scene's image resource, name and scene code.
 */
package com.melmenia.beloved.page.common.model

class SceneModel(
    var image: Int = 2131755061, // 默认图片资源
    var name: String = "",
    var scene: Int = 0,
)
