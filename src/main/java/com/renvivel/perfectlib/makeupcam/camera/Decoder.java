/*
 * Provides APNG frame decoding through the BaseVenus engine behind a small interface keyed by an
 * int decoder handle. VenusDecoder.create is the factory and always returns an ApngDecoder. That
 * decoder holds the BaseVenus given at construction and forwards each of the four calls unchanged
 * to the matching APNG method on it, returning that method's boolean. Buffers and MutableInteger
 * arguments are the caller's own objects, handed straight through to BaseVenus.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.renvivel.perfectlib.core.BaseVenus;
import com.renvivel.perfectlib.ymk.engine.MutableInteger;

import java.nio.ByteBuffer;

public interface Decoder
{
    public boolean asyncDecode(int p_decoder, String p_file, boolean p_use_builtin_timer, MutableInteger o_width, MutableInteger o_height);

    public boolean getNextImage(int p_decoder, ByteBuffer o_data, int p_buffer_width, int p_buffer_height, MutableInteger o_delay, MutableInteger o_frame_index, MutableInteger o_loop_index);

    public boolean resetDecoder(int p_decoder);

    public boolean stopDecode(int p_decoder);

    /**
     * Base for implementations that share one BaseVenus reference, set once in the constructor and
     * never reassigned.
     */
    static abstract class VenusDecoder implements Decoder
    {
        final BaseVenus venus;

        VenusDecoder(BaseVenus venus)
        {
            this.venus = venus;
        }

        /**
         * Every call yields a new ApngDecoder bound to the given engine; no other implementation
         * is chosen.
         */
        public static Decoder create(BaseVenus venus)
        {
            return new ApngDecoder(venus);
        }
    }

    final static class ApngDecoder extends VenusDecoder
    {
        ApngDecoder(BaseVenus venus)
        {
            super(venus);
        }

        @Override
        public final boolean asyncDecode(int p_decoder, String p_file, boolean p_use_builtin_timer, MutableInteger o_width, MutableInteger o_height)
        {
            return venus.AsyncDecodeApng(p_decoder,p_file,p_use_builtin_timer,o_width,o_height);
        }

        @Override
        public final boolean getNextImage(int p_decoder, ByteBuffer o_data, int p_buffer_width, int p_buffer_height, MutableInteger o_delay, MutableInteger o_frame_index, MutableInteger o_loop_index)
        {
            return venus.GetNextApngImage(p_decoder, o_data, p_buffer_width, p_buffer_height, o_delay, o_frame_index, o_loop_index);
        }

        @Override
        public final boolean resetDecoder(int p_decoder)
        {
            return venus.ResetApngDecoder(p_decoder);
        }

        @Override
        public final boolean stopDecode(int p_decoder)
        {
            return venus.StopDecodeApng(p_decoder);
        }
    }
}
