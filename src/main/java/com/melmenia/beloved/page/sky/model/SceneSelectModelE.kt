/*
 * Lists the scene filter options, each with an image, a label and a scene id, where ALL uses -1.
 * sceneList maps every entry to a SceneModel.
 */
package com.melmenia.beloved.page.sky.model

import com.melmenia.beloved.R
import com.melmenia.beloved.page.common.model.SceneModel

enum class SceneSelectModelE (val image:Int,val intro :String,val sceneId:Int){
    ALL (R.mipmap.scene_all,"全部",-1),
    GOU_HUO (R.mipmap.scene_gou_huo,"篝火",1);

    companion object {

        val sceneList:List<SceneModel>
            get() {
                return SceneSelectModelE.values().map { SceneModel(it.image,it.intro,it.sceneId) }
            }

    }

}
