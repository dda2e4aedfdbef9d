package com.alteto.unit;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Rotates about the X axis around (centerX, centerY) while moving along Z by up to depth.
 */
public class Rotate3dAnimation extends Animation {
    private final float startAngle;
    private final float endAngle;
    private final float centerX;
    private final float centerY;
    private final float depth;
    private Camera camera;
    private final boolean reverse;

    /**
     * Creates a new 3D rotation on the X axis. The rotation is defined by its
     * start angle and its end angle. Both angles are in degrees. The rotation
     * is performed around a center point on the 2D space, definied by a pair of
     * X and Y coordinates, called centerX and centerY. When the animation
     * starts, a translation on the Z axis (depth) is performed. The length of
     * the translation can be specified, as well as whether the translation
     * should be reversed in time.
     * 
     * @param fromDegrees
     *            the start angle of the 3D rotation
     * @param toDegrees
     *            the end angle of the 3D rotation
     * @param centerX
     *            the X center of the 3D rotation
     * @param centerY
     *            the Y center of the 3D rotation
     * @param reverse
     *            true if the translation should be reversed, false otherwise
     */
    public Rotate3dAnimation(float fromDegrees, float toDegrees,
            float centerX, float centerY,float depth, boolean reverse) {
        this.startAngle = fromDegrees;
        this.endAngle = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depth = depth;
        this.reverse = reverse;
    }

    @Override
    public void initialize(int width, int height,int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
       
        // The camera is created here, so applyTransformation needs initialize to run first.
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final float startAngle = this.startAngle;
        final float endAngle = this.endAngle;
        // Linear in time, e.g. 0 to 90 degrees at 0.5 gives 45.
        final float angle = startAngle + (endAngle - startAngle) * interpolatedTime;
        final float centerX = this.centerX;
        final float centerY = this.centerY;
        final Camera camera = this.camera;
        final Matrix matrix = t.getMatrix();
       

        camera.save();
        if (reverse) {
            // With reverse the Z offset grows from 0 to depth; otherwise it shrinks from depth to
            // 0.
            camera.translate(0.0f, 0.0f, depth * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, depth * (1.0f - interpolatedTime));
        }
          camera.rotateX(angle);
        camera.getMatrix(matrix);
        camera.restore();

       

        // Moving the pivot to the origin and back makes the rotation turn around the given centre,
        // not the top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
