package com.gartatra.swip_back_drager;

/**
 * Wraps an activity's content in a drag-back layout.
 */
public interface IDragBackHelper {
    void initDrag();
}
