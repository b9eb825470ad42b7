package platform;

/**
 * Configuration Value Management
 */
public class ConfigValue {

    /**
     * the config value singleton
     */
    public static final ConfigValue instance = new ConfigValue();

    /**
     * the actual configuration value
     */
    public String value = "Java";

    /**
     * the default method to access the config singleton instance object
     * @return the config singleton instance object
     */
    public static ConfigValue getInstance() {
        // The instance is created when the class loads, so every caller shares this one object.
        return instance;
    }

    /**
     * getter for config value
     * @return the value
     */
    public String getValue() {
        return this.value;
    }

    /**
     * set a new value to the configuration
     * @param value the new value to be set
     */
    public void setValue(String value) {
        // No check is made; a null is stored as is and getValue then returns it.
        this.value = value;
    }
}
