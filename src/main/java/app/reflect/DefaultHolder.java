package app.reflect;

import androidx.collection.ArrayMap;

import chain.Chain;
import chain.ChainStep;

import action.StepAction;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each instance owns its own store and reference; only DEFAULT is shared by all instances.
 */
public final class DefaultHolder {
  public static final Chain DEFAULT;
  // Shared chain built only from Object types, holding a single step.
  static {
    ChainStep step = new ChainStep(Object.class, Object.class, Object.class, Collections.emptyList(), new StepAction(0), null);
    DEFAULT = new Chain(Object.class, Object.class, Object.class, Collections.singletonList(step), null);
  }

  public final ArrayMap store = new ArrayMap();
  /**
   * Holds null until something is set.
   */
  public final AtomicReference ref = new AtomicReference<>();
}
