package buffers;

/** Stand-in for media3's DecoderInputBuffer. */
public class SampleBuffer {
}
