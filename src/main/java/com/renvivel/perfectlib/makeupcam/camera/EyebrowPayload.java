/*
 * Holds seven integer eyebrow parameters: position x and y, thickness, curvature, definition, head
 * location and tail location. Instances are made only through Builder, whose setters each store
 * one value and return the builder for chaining. create copies the current values into a new
 * immutable payload. No value is range-checked.
 */
package com.renvivel.perfectlib.makeupcam.camera;

public final class EyebrowPayload
{
    private final int positionX;

    private final int positionY;

    private final int thickness;

    private final int curvature;

    private final int definition;

    private final int headLocation;

    private final int tailLocation;

    /**
     * Copies the builder's values, so later setter calls on the same builder don't change payloads
     * already created.
     */
    private EyebrowPayload(Builder builder)
    {
        this.positionX = builder.positionX;
        this.positionY = builder.positionY;
        this.thickness = builder.thickness;
        this.curvature = builder.curvature;
        this.definition = builder.definition;
        this.headLocation = builder.headLocation;
        this.tailLocation = builder.tailLocation;
    }

    public final int getBrowCurvature()
    {
        return curvature;
    }

    public final int getBrowDefinition()
    {
        return definition;
    }

    public final int getBrowHeadLocation()
    {
        return headLocation;
    }

    public final int getBrowPositionX()
    {
        return positionX;
    }

    public final int getBrowPositionY()
    {
        return positionY;
    }

    public final int getBrowTailLocation()
    {
        return tailLocation;
    }

    public final int getBrowThickness()
    {
        return thickness;
    }

    /**
     * Any value not set stays 0, the int default.
     */
    public static class Builder
    {
        private int positionX;

        private int positionY;

        private int thickness;

        private int curvature;

        private int definition;

        private int headLocation;

        private int tailLocation;

        public Builder browCurvature(int input)
        {
            curvature = input;
            return this;
        }

        public Builder browDefinition(int input)
        {
            definition = input;
            return this;
        }

        public Builder browHeadLocation(int input)
        {
            headLocation = input;
            return this;
        }

        public Builder browPositionX(int input)
        {
            positionX = input;
            return this;
        }

        public Builder browPositionY(int input)
        {
            positionY = input;
            return this;
        }

        public Builder browTailLocation(int input)
        {
            tailLocation = input;
            return this;
        }

        public Builder browThickness(int input)
        {
            thickness = input;
            return this;
        }

        /**
         * Can be called repeatedly; each call snapshots the values set so far.
         */
        public EyebrowPayload create()
        {
            return new EyebrowPayload(this);
        }

    }

}
