package oracle.help.web.converter;

import java.util.Map;

/**
 * Converts the links of a custom protocol found in HTML topics. A link
 * written as <code>href="custom:protocol:destination"</code> is dropped
 * from the topic, and the converter registered for <code>protocol</code>
 * supplies the attributes that are added to the tag instead.
 *
 * @see oracle.help.web.config.GlobalConfiguration#getCustomProtocolConverter(String)
 */
public interface CustomProtocolConverter {
    /**
     * Converts one custom protocol link.
     *
     * @param tag the name of the tag holding the link, for example "a"
     * @param protocol the protocol, the text between "custom:" and the next colon
     * @param destination the text after that colon
     * @return the attributes to add to the tag, attribute name (String) to
     *         unquoted value (String), or null to add none
     */
    Map convertCustomProtocol(String tag, String protocol, String destination);
}
