/*
 * Turns touches on a handle into resizing and toggling of the chat panel owned by a
 * MoodSelectView. A press stores the finger's raw Y and the panel's current height in fields on
 * the MoodSelectView. A move sets the panel height from those stored values. A release or cancel
 * flips mISUp and animates the panel fully open or closed. The listener keeps no state of its
 * own, so a move only has effect after a press has set isInitialized.
 */
package com.melmenia.beloved.page.common.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.melmenia.beloved.R;
import com.melmenia.beloved.databinding.ViewMoodSelectViewBinding;
import com.melmenia.beloved.page.chat.view.ChatView;
import com.melmenia.beloved.utils.PictureImageEngine;

import kotlin.ranges.RangesKt;

public final class MoodSelectTouchListener implements View.OnTouchListener {

    public final MoodSelectView moodSelectView;
    public final ViewMoodSelectViewBinding binding;

    public MoodSelectTouchListener(ViewMoodSelectViewBinding viewMoodSelectViewBinding, MoodSelectView moodSelectView) {
        this.moodSelectView = moodSelectView;
        this.binding = viewMoodSelectViewBinding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int initialState = MoodSelectView.INITIAL_STATE;
        MoodSelectView moodSelectView = this.moodSelectView;
        ViewMoodSelectViewBinding viewMoodSelectViewBinding = this.binding;
        // The action is compared unmasked against DOWN 0, UP 1, MOVE 2 and CANCEL 3. Any other
        // code, including multi-touch pointer actions, returns false and is not consumed.
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    // Dragging: resize the chat panel, capped at its maximum height
                    KeyboardUtils.hideSoftInput(viewMoodSelectViewBinding.etContent);
                    // isInitialized is set only by a press and cleared on release. A move that
                    // arrives without a preceding press is ignored but still consumed.
                    if (moodSelectView.isInitialized) {
                        // Moving the finger up lowers getRawY, so offset grows. Example: a press
                        // at y=900 with the panel 300 high, then a drag to y=700, gives an offset
                        // of 200 and a height of 500, cut down to panelMaxHeight if that is
                        // smaller.
                        int offset = (int) (moodSelectView.keyboardOffset - motionEvent.getRawY());
                        int newHeight = RangesKt.coerceAtLeast(RangesKt.coerceAtMost(moodSelectView.lastOffset + offset, moodSelectView.panelMaxHeight), 0);
                        // The height is changed on the existing LayoutParams, and requestLayout is
                        // what makes the view measure again with it.
                        viewMoodSelectViewBinding.chatView.getLayoutParams().height = newHeight;
                        viewMoodSelectViewBinding.chatView.requestLayout();
                    }
                    return true;
                }
                if (action != 3) {
                    return false;
                }
            }
            // Released or cancelled: toggle the panel open or closed
            KeyboardUtils.hideSoftInput(viewMoodSelectViewBinding.etContent);
            // Cleared so that stray moves after the release do nothing until the next press.
            moodSelectView.isInitialized = false;
            if (moodSelectView.mISUp) {
                // The listener, if any, is told the new open state (false here) before the closing
                // animation starts.
                Function1 callback2 = moodSelectView.getOnAnimEndListener();
                if (callback2 != null) {
                    callback2.invoke(Boolean.FALSE);
                }
                moodSelectView.mISUp = false;
                // The arrow's rotation follows the state: 0 when closed, 180 when open.
                viewMoodSelectViewBinding.ivUp.setRotation(0.0f);
                View inputBackground = viewMoodSelectViewBinding.clInputBg;
                Context context = moodSelectView.getContext();
                inputBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                ChatView chatView = viewMoodSelectViewBinding.chatView;
                // Closing always animates from the current height down to 0, whatever height a
                // drag left behind, and nothing follows it.
                PictureImageEngine.animateChatViewHeight(chatView, viewMoodSelectViewBinding.chatView.getHeight(), 0, null);
            } else {
                Function1 callback22 = moodSelectView.getOnAnimEndListener();
                if (callback22 != null) {
                    callback22.invoke(Boolean.TRUE);
                }
                // Flipping to true here means the next release takes the closing branch.
                moodSelectView.mISUp = true;
                viewMoodSelectViewBinding.ivUp.setRotation(180.0f);
                View inputBackground2 = viewMoodSelectViewBinding.clInputBg;
                Context context2 = moodSelectView.getContext();
                inputBackground2.setBackgroundColor(ContextCompat.getColor(context2, R.color.color_FBF9FF));
                ChatView chatView2 = viewMoodSelectViewBinding.chatView;
                int height = viewMoodSelectViewBinding.chatView.getHeight();
                // Unlike the closing path, the opening path ends by jumping the chat to its last
                // message.
                Function0 animationListener = () -> {
                    viewMoodSelectViewBinding.chatView.scrollToBottom();
                    return Unit.INSTANCE;
                };
                // Opening animates to the fixed panelHeight, not to panelMaxHeight or to the
                // height reached by dragging.
                PictureImageEngine.animateChatViewHeight(chatView2, height, moodSelectView.panelHeight, animationListener);
            }
        } else {
            // Pressed: remember where the drag starts
            moodSelectView.isInitialized = true;
            // Raw screen coordinates stay stable even while resizing the panel moves the touched
            // view, so later moves measure against a fixed point.
            moodSelectView.keyboardOffset = motionEvent.getRawY();
            moodSelectView.lastOffset = viewMoodSelectViewBinding.chatView.getHeight();
        }
        // Returning true for press, release and cancel consumes them, so the view's own touch
        // handling never sees these events.
        return true;
    }
}
