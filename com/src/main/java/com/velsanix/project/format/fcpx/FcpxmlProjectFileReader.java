/*
 * Reads one parsed FCPXML element through an FcpxmlParser built over that same element. Assets
 * come from the parser. The primary sequence id is the normalised project uid, but only when the
 * parser reports a sequence project. A sequence definition is produced only when the requested
 * asset id contains the project uid. It is the parsed sequence as a Velsanix document, with each
 * segment pointed at a known item where one is found.
 */
package com.velsanix.project.format.fcpx;

import com.velsanix.exceptions.RequestException;
import com.velsanix.file.fcpx.FcpxmlParser;
import com.velsanix.file.fcpx.generated.FcpxmlElement;
import com.velsanix.file.fcpx.generated.ProjectElement;
import com.velsanix.file.fcpx.helpers.AssetHelper;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ProjectFileType;
import com.velsanix.generated.SequenceMediaType;
import com.velsanix.generated.SequenceTrackType;
import com.velsanix.generated.SequenceType;
import com.velsanix.project.Project;
import com.velsanix.project.format.ProjectFileReader;
import com.velsanix.tools.ClassToXML;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FcpxmlProjectFileReader implements ProjectFileReader
{
    private FcpxmlParser parser;
    private FcpxmlElement fcpxml;

    public FcpxmlProjectFileReader(FcpxmlElement fcpxml)
    {
        this.fcpxml = fcpxml;
        // The parser and the fcpxml field share the same element, so the parser's results match
        // the project read directly from fcpxml.
        parser = new FcpxmlParser(fcpxml);
    }

    @Override
    public ProjectFileType parseProjectFile() throws RequestException
    {
        return parser.parseAssets();
    }

    @Override
    public String getPrimarySequence()
    {
        if (parser.isSequenceProject())
        {
            // This returns null when the element is not a sequence project.
            return AssetHelper.getAssetId(fcpxml.getProject().getUid()).toString();
        }
        return null;
    }

    @Override
    public Map<Project.Format, byte[]> getProjectDefinition(Map<String, ProjectFileType.Asset.Item> assets) throws RequestException
    {
        Map<Project.Format, byte[]> result = new HashMap<>();
        return result;
    }

    @Override
    public Map<Project.Format, byte[]> getSequenceDefinitions(String assetId, Map<String, ProjectFileType.Asset.Item> assets) throws RequestException
    {
        Map<Project.Format, byte[]> result = new HashMap<>();

        ProjectElement project = fcpxml.getProject();
        // This is a substring test rather than equality, so an asset id only needs to include the
        // project uid. Both conditions must hold, or the map stays empty.
        if (assetId.contains(project.getUid()) && parser.isSequenceProject())
        {
            SequenceType sequence = parser.parseSequenceProject();
            // Point each segment at the matching item where one is known
            for (SequenceTrackType track : sequence.getTrack())
            {
                for (SequenceMediaType media : track.getSegment())
                {
                    // The segment's item is normalised before the lookup, matching how asset ids
                    // are formed elsewhere. A segment with no entry in assets keeps its original
                    // item reference.
                    String mediaId = AssetHelper.getAssetId(media.getItem()).toString();
                    ProjectFileType.Asset.Item item = assets.get(mediaId);
                    if (item != null)
                    {
                        media.setItem(item.getId());
                    }
                }
            }
            // Only a VELSANIX definition is produced, encoded as UTF-8;
            // when the asset is not this project's sequence the map stays empty.
            result.put(Project.Format.VELSANIX, ClassToXML.classToXml(new ObjectFactory().createSequenceDocument(sequence)).getBytes(StandardCharsets.UTF_8));
        }

        return result;
    }

}
