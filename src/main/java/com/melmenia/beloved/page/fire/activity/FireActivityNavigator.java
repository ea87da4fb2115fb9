/*
 * Opens FireActivity from any Context, passing the chat id, icon type and origin scene as intent
 * extras.
 */
package com.melmenia.beloved.page.fire.activity;

import android.content.Context;
import android.content.Intent;

import app.compat.NullChecks;

public final class FireActivityNavigator {
    public static void start(Context context, int chatId, int iconType, int sceneFrom) {
        NullChecks.checkNotNullParameter(context, "context");
        // From this entry point is_fire_chat is always false; the three ints go under scene_from,
        // chat_id and icon_type.
        final Intent intent = new Intent(context, FireActivity.class).putExtra("is_fire_chat", false).putExtra("scene_from", sceneFrom).putExtra("chat_id", chatId).putExtra("icon_type", iconType);
        context.startActivity(intent);
    }
}
