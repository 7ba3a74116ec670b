/*
 * Listens to the view's touches, turns each down, move and up into a TouchEvent in frame buffer
 * coordinates and queues it. getTouchEvents hands over the queue and starts a new one, so each
 * event is read once.
 */
package com.bradato.framework.implementation;

import android.view.MotionEvent;
import android.view.View;

import com.bradato.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the view's touches, scaled to the frame buffer, until the next getTouchEvents.
 */
public class AndroidInput implements Input, View.OnTouchListener {
    private final int width, height;
    private List<TouchEvent> touchEvents = new ArrayList<>();

    public AndroidInput(View view, int width, int height) {
        this.width = width;
        this.height = height;
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        TouchEvent touchEvent = new TouchEvent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                touchEvent.type = TouchEvent.TOUCH_DOWN;
                break;
            case MotionEvent.ACTION_MOVE:
                touchEvent.type = TouchEvent.TOUCH_DRAGGED;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            // A cancelled gesture ends the touch just as a lift does.
            case MotionEvent.ACTION_CANCEL:
                touchEvent.type = TouchEvent.TOUCH_UP;
                break;
            default:
                // Other actions are not consumed and add nothing.
                return false;
        }
        int pointer = event.getActionIndex();
        // Scales from view size to buffer size, e.g. x 800 on a 1600 wide view gives 800*800/1600
        // = 400.
        touchEvent.x = (int) (event.getX(pointer) * width / view.getWidth());
        touchEvent.y = (int) (event.getY(pointer) * height / view.getHeight());
        touchEvents.add(touchEvent);
        return true;
    }

    @Override
    public List<TouchEvent> getTouchEvents() {
        List<TouchEvent> gathered = touchEvents;
        touchEvents = new ArrayList<>();
        return gathered;
    }
}
