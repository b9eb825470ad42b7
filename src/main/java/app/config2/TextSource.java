package app.config2;

/**
 * Provides a pair of text values.
 */
public interface TextSource {
    /**
     * @return the name of the source
     */
    String getName();

    /**
     * @return the label of the source
     */
    String getLabel();
}
