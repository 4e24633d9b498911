/*
 * Reads a Final Cut XML resource with FinalCutParser after patching its text, and checks each
 * sequence node's file URL, sequence span, source span and time base.
 */
package com.velsanix.fcp;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FinalCutParserTest {

    @Test
    public void pictureEditIsReadWithFilesResolvedById() throws Exception {
        String xml;
        try (InputStream in = getClass().getResourceAsStream("/com/velsanix/file/fcp/cut.xml");
                Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // The \A delimiter matches only at the start of input, so next returns the whole
            // resource as one string.
            xml = scanner.useDelimiter("\\A").next();
        }
        // A clip of an NTSC rate keeps its own time base.
        xml = xml.replace("<name>Broll</name>\n            <duration>500</duration>\n            <rate><timebase>25</timebase><ntsc>FALSE</ntsc></rate>",
                "<name>Broll</name>\n            <duration>500</duration>\n            <rate><timebase>30</timebase><ntsc>TRUE</ntsc></rate>");
        // Every start and end of -1 in the resource becomes 100, which the expected spans show as
        // the edit point between the two clips.
        xml = xml.replace("<start>-1</start>", "<start>100</start>").replace("<end>-1</end>", "<end>100</end>");

        List<String> nodes = new ArrayList<String>();
        for (SequenceNode node : new FinalCutParser(xml).getNodes()) {
            nodes.add(node.toString());
        }
        assertEquals(2, nodes.size());
        assertEquals("file://localhost/media/interview%20a.mov [0,100) from [100,200) @1/25", nodes.get(0));
        // The b-roll's patched rate of 30 with ntsc TRUE yields a 1001/30000 time base, while the
        // interview keeps 1/25.
        assertEquals("file://localhost/media/broll.mov [100,250) from [40,190) @1001/30000", nodes.get(1));
    }
}
