package chain;

import action.StepAction;

/** Stand-in for Glide's DecodePath. */
public class ChainStep {
    public final StepAction transcoder;

    public ChainStep(Class dataClass, Class resourceClass, Class transcodeClass, java.util.List decoders, StepAction transcoder, Object listPool) {
        // Drops the decoders, which Glide's DecodePath keeps.
        this.transcoder = transcoder;
    }
}
