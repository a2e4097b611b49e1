/*
 * Checks a ClickableElement's destination against its link type: NONE needs nothing, IN_APP_PAGE
 * needs non-blank text, and both URL types need either a parseable URL or balanced configuration
 * placeholders.
 */
package com.evrevex.journeytracker.validation;

import com.evrevex.journeytracker.configuration.ui.ClickableElement;
import com.evrevex.journeytracker.configuration.ui.LinkType;

import java.net.MalformedURLException;
import java.net.URL;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import org.apache.commons.lang3.StringUtils;

public class LinkInfoValidator implements ConstraintValidator<LinkInfo, ClickableElement> {

    @Override
    public void initialize(LinkInfo constraintAnnotation) {

    }

    @Override
    public boolean isValid(ClickableElement celement, ConstraintValidatorContext context) {
        // A null element passes, whereas an element with a null link type fails just below.
        if (celement == null) {
            return true;
        }

        LinkType linkType = celement.getLinkType();
        if (linkType == null) {
            return false;
        }

        String link = celement.getLinkDestination();

        switch (linkType) {
            case NONE: return true;
            case IN_APP_PAGE: return StringUtils.isNotBlank(link);
            case EXTERNAL_URL:
            case INTERNAL_URL:
                try {
                    // Only whether parsing succeeds matters; the URL object is discarded.
                    new URL(link);
                } catch (MalformedURLException e) {
                    // Example: "${base.url}/help" has no protocol so parsing fails, but it has one
                    // "${" and one "}", so it passes; "${a}}" counts 1 against 2 and fails.
                    return hasConfigurationKey(link);
                }
                break;
            // Any other LinkType constant fails.
            default: return false;
        }
        // Reached only from the URL cases, after the link parsed as a URL.
        return true;
    }

    // A non-URL link is accepted when its "${" and "}" markers are present and balanced
    private boolean hasConfigurationKey(String link) {
        int startIndex = StringUtils.countMatches(link, "${");
        int endIndex = StringUtils.countMatches(link, "}");

        return startIndex > 0 && startIndex == endIndex;
    }
}
