/*
 * Three-way callback for how an ad display ends; each implementer picks the next navigation step.
 */
package callbacks;

/**
 * What an ad flow does once its ad is closed, has failed or is skipped.
 */
public interface ActivityAction {
    void onAdDismissed();

    void onAdFailed();

    void onAdSkipped();
}
