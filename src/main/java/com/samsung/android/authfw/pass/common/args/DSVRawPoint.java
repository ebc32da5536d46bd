/*
 * A point holding integer x, y, pressure and time, and float tilt, orientation, speed and
 * acceleration. It is built through the builder or parsed from JSON, and either way validate()
 * rejects only the all-zero point. It is Serializable and has primitive fields only, so it can be
 * written into the byte array that DSVRawDataArgs decodes with its class allow list.
 */
package com.samsung.android.authfw.pass.common.args;

import com.google.common.base.Preconditions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;

public class DSVRawPoint implements Arguments, Serializable {
    private final int x;
    private final int y;
    private final int pressure;
    private final int time;
    private final float tilt;
    private final float orientation;
    private final float speed;
    private final float acceleration;

    private DSVRawPoint(Builder builder) {
        x = builder.x;
        y = builder.y;
        pressure = builder.pressure;
        time = builder.time;
        tilt = builder.tilt;
        orientation = builder.orientation;
        speed = builder.speed;
        acceleration = builder.acceleration;
    }

    /**
     * Keys missing from the JSON leave their fields at zero. "{}" therefore parses, then fails
     * validate() as an all-zero point.
     */
    public static DSVRawPoint fromJson(String jsonObj) {
        DSVRawPoint dsvRawPointData;
        try {
            dsvRawPointData = JsonHelper.fromJson(jsonObj, DSVRawPoint.class);
        } catch (JsonSyntaxException | NullPointerException
                | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        dsvRawPointData.validate();
        return dsvRawPointData;
    }

    public static Builder newBuilder(int x, int y, int pressure, int time, float tilt,
            float orientation, float speed, float acceleration) {
        return new Builder(x, y, pressure, time, tilt, orientation, speed, acceleration);
    }

    public float getAcceleration() {
        return acceleration;
    }

    public float getOrientation() {
        return orientation;
    }

    public int getPressure() {
        return pressure;
    }

    public float getSpeed() {
        return speed;
    }

    public float getTilt() {
        return tilt;
    }

    public int getTime() {
        return time;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    @Override
    public String toString() {
        // Each point's text ends in a newline, so a printed list of points breaks the line after
        // every point.
        return "DSVRawPoint{" +
                "x = " + x +
                ", y = " + y +
                ", pressure = " + pressure +
                ", time = " + time +
                ", tilt = " + tilt +
                ", orientation = " + orientation +
                ", speed = " + speed +
                ", acceleration = " + acceleration +
                '}' + '\n';
    }

    /**
     * Passes if at least one of the eight fields is nonzero; for example, a point with time 5 and
     * everything else 0 is accepted. The float fields compare equal to 0 for both 0.0 and -0.0.
     * Guava's checkArgument throws IllegalArgumentException with the given message.
     */
    @Override
    public void validate() {
        Preconditions.checkArgument(
                !(x == 0 && y == 0 && pressure == 0 && time == 0 && tilt == 0
                        && orientation == 0 && speed == 0 && acceleration == 0),
                "DSVRawPoint is invalid : all data is empty");
    }


    public static final class Builder implements Arguments.Builder {

        private final int x;
        private final int y;
        private final int pressure;
        private final int time;
        private final float tilt;
        private final float orientation;
        private final float speed;
        private final float acceleration;

        /**
         * The order is four ints, then four floats, with no names at the call site, so swapped
         * values of the same type compile unnoticed. build() validates them together.
         */
        private Builder(int x, int y, int pressure, int time, float tilt, float orientation,
                float speed,
                float acceleration) {
            this.x = x;
            this.y = y;
            this.pressure = pressure;
            this.time = time;
            this.tilt = tilt;
            this.orientation = orientation;
            this.speed = speed;
            this.acceleration = acceleration;
        }

        @Override
        public DSVRawPoint build() {
            DSVRawPoint dsvRawPointData = new DSVRawPoint(this);
            dsvRawPointData.validate();
            return dsvRawPointData;
        }
    }
}
