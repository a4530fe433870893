package io.agora.rtc.video;

/**
 * Stand-in for Agora's VideoEncoderConfiguration: the size, frame rate, bitrate and orientation
 * the local video would be sent with.
 */
public class VideoEncoderConfiguration {

    public static class VideoDimensions {
        public int width;
        public int height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public enum FRAME_RATE {
        /**
         * The only rate here; Agora's enum lists several more.
         */
        FRAME_RATE_FPS_30(30);

        public final int value;

        FRAME_RATE(int value) {
            this.value = value;
        }
    }

    public enum ORIENTATION_MODE {
        /**
         * The only mode here; Agora also has adaptive and fixed landscape.
         */
        ORIENTATION_MODE_FIXED_PORTRAIT
    }

    public static final VideoDimensions VD_640x360 = new VideoDimensions(640, 360);

    /**
     * 0 lets the encoder pick the bitrate for the size and frame rate.
     */
    public static final int STANDARD_BITRATE = 0;

    public VideoDimensions dimensions;
    public int frameRate;
    public int bitrate;
    public ORIENTATION_MODE orientationMode;

    public VideoEncoderConfiguration(VideoDimensions dimensions, FRAME_RATE frameRate, int bitrate, ORIENTATION_MODE orientationMode) {
        this.dimensions = dimensions;
        this.frameRate = frameRate.value;
        this.bitrate = bitrate;
        this.orientationMode = orientationMode;
    }
}
