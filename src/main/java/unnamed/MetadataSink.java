/*
 * Receives parsed element data keyed by integer element ID: element starts, string, long and
 * double values, binary content read from an ExtractorInput, and binary ranges given as an offset
 * and a size. It also reports, for each ID, the element type and whether the element is a master
 * element.
 */
package unnamed;
import androidx.media3.extractor.ExtractorInput;

import androidx.media3.common.ParserException;

import java.io.IOException;

/**
 * Receives parsed element values, keyed by element ID.
 */
public interface MetadataSink {

    void startElement(int elementId) throws ParserException;

    void setStringValue(int elementId, String value) throws ParserException;

    void setLongValue(int elementId, long value) throws ParserException;

    void setDoubleValue(int elementId, double value) throws ParserException;

    void writeBinary(int elementId, int contentSize, ExtractorInput unsafeInput)
            throws IOException;

    void setBinaryRange(int elementId, long offset, long size) throws ParserException;

    int getElementType(int elementId);

    boolean isMasterElement(int elementId);
}
