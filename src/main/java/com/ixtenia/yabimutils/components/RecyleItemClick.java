/*
 * Turns raw touches on a RecyclerView into item click and long-press callbacks.
 * onInterceptTouchEvent records the child under each touch and its layout position in shared
 * fields, then passes the event to a GestureDetector whose tap and long-press handlers report that
 * recorded child to the listener.
 */
package com.ixtenia.yabimutils.components;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyleItemClick implements RecyclerView.OnItemTouchListener {
    GestureDetector mGestureDetector;
    private OnItemClickListener mListener;
    private View childView;
    private int childViewPosition;

    public RecyleItemClick(Context context, final OnItemClickListener mListener) {
        this.mListener = mListener;
        // A single tap is reported only after the detector rules out a double tap, using the child
        // recorded by the latest intercepted event.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (childView != null) {
                    mListener.onItemClick(childView, childViewPosition);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (childView != null) {
                    mListener.onItemLongPress(childView, childViewPosition);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent motionEvent) {

        childView = view.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        childViewPosition = view.getChildLayoutPosition(childView);
        // Touches over empty space are not fed to the detector; the event is claimed only when the
        // detector returns true for it.
        return (childView != null && mGestureDetector.onTouchEvent(motionEvent));
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);

        void onItemLongPress(View view, int pos);
    }
}
