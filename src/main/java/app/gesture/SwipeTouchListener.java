/*
 * Turns touch events on a view into callbacks for vertical swipes, single taps, double taps and
 * finger lift. onTouch runs the touch-up action itself, then hands every event to a
 * GestureDetector whose inner listener calls the other actions. The inner listener shares lastY
 * with the outer class to tell swipe direction between successive scroll events.
 */
package app.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeTouchListener implements View.OnTouchListener {
    /**
     * Y of the previous scroll event; it starts at zero and is never reset between gestures, so
     * the first scroll of a new gesture is compared with the last Y of the previous one.
     */
    public float lastY;
    public final Function0<Unit> swipeDownAction;
    public final Function0<Unit> swipeUpAction;
    public final Function0<Unit> singleTapAction;
    public final Function0<Unit> doubleTapAction;
    public final Function0<Unit> touchUpAction;
    public final GestureDetector gestureDetector;

    public SwipeTouchListener(Context context,
                              Function0<Unit> swipeDownAction,
                              Function0<Unit> swipeUpAction,
                              Function0<Unit> singleTapAction,
                              Function0<Unit> doubleTapAction,
                              Function0<Unit> touchUpAction) {

        // The action parameters are not checked and are invoked without null checks, so each must
        // be non-null.
        Intrinsics.checkNotNullParameter(context, "c");

        this.swipeDownAction = swipeDownAction;
        this.swipeUpAction = swipeUpAction;
        this.singleTapAction = singleTapAction;
        this.doubleTapAction = doubleTapAction;
        this.touchUpAction = touchUpAction;
        this.gestureDetector = new GestureDetector(context, new SwipeTouchListener.GestureListener());
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // ACTION_UP fires before the detector sees the event, so touch-up runs ahead of any tap
        // callback.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            this.touchUpAction.invoke();
        }

        // Because onDown returns true, the detector returns true for ACTION_DOWN, which keeps the
        // rest of the gesture coming to this listener.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onDown(MotionEvent e) {
            Intrinsics.checkNotNullParameter(e, "e");
            return true;
        }

        @Override
        public final void onLongPress(MotionEvent e) {
            Intrinsics.checkNotNullParameter(e, "e");
            super.onLongPress(e);
        }

        @Override
        public final boolean onDoubleTap(MotionEvent e) {
            Intrinsics.checkNotNullParameter(e, "e");
            doubleTapAction.invoke();
            return super.onDoubleTap(e);
        }

        @Override
        public final boolean onSingleTapConfirmed(MotionEvent e) {
            Intrinsics.checkNotNullParameter(e, "e");
            singleTapAction.invoke();
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public final boolean onSingleTapUp(MotionEvent e) {
            Intrinsics.checkNotNullParameter(e, "e");
            return super.onSingleTapUp(e);
        }

        @Override
        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Intrinsics.checkNotNullParameter(e2, "e2");
            // Example: with lastY 100, y 140 runs the swipe-down action and y 90 runs swipe-up; an
            // equal y runs neither. Each scroll event can fire, so one swipe usually calls an
            // action many times.
            float y = e2.getY();
            if (y > SwipeTouchListener.this.lastY) {
                swipeDownAction.invoke();
            } else if (y < SwipeTouchListener.this.lastY) {
                swipeUpAction.invoke();
            }

            lastY = y;
            // Both branches return false, so scroll events are never reported as consumed.
            if (e1 == null) {
                return false;
            } else {
                e1.getAction();
                return false;
            }
        }
    }
}
