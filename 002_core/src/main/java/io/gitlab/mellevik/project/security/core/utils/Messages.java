/*
 * Holds string constants: a property key naming the message properties file, its default value,
 * and the message for when that key is missing.
 */
package io.gitlab.mellevik.project.security.core.utils;

public  class Messages {

    public static final String  MESSAGE_PROPERTIES_FILENAME = "messages.properties.filename";
    public static final String MESSAGE_PROPERTIES_FILENAME_DEFAULT = "messages";

    /**
     * The text repeats the key from MESSAGE_PROPERTIES_FILENAME, so renaming that key means
     * editing this message too.
     */
    public static final String MESSAGE_PROPERTIES_FILENAME_MISSING = "Message properties filename is missing, please" +
            " consider to configure \"messages.properties.filename = \" in your properties file.";
}
