/*
 * Serves as the initializer behind SkyMoodSelectDialog.binding, binding DialogSkyMoodSelectBinding
 * to the dialog's popupImplView; lazy calls it once, on the first read.
 */
package com.melmenia.beloved.page.sky.dialog

import com.melmenia.beloved.databinding.DialogSkyMoodSelectBinding

internal class SkyMoodSelectDialogBindingProvider(private val dialog: SkyMoodSelectDialog) :
    () -> DialogSkyMoodSelectBinding {

    override fun invoke(): DialogSkyMoodSelectBinding {
        return DialogSkyMoodSelectBinding.bind(dialog.popupImplView)
    }
}
