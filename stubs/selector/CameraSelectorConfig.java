package selector;

import java.util.LinkedHashSet;

/**
 * Stand-in for CameraX's CameraSelector: the lens filters a camera must pass.
 */
public class CameraSelectorConfig {
    public LinkedHashSet lensFacingOptions = new LinkedHashSet();
}
