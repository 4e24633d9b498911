/*
 * Wraps one FcpxmlBuilder that starts empty with a project name, from an already parsed FCPXML
 * element, or as a builder the caller has already set up. Shapes are checked with validate before
 * export. New items become clips, and existing assets are updated by matching their ids. build
 * then turns the builder's XML into bytes through FcpxmlFormat.classToXml.
 */
package com.velsanix.project.format.fcpx;

import com.velsanix.datamodel.MediaShape;
import com.velsanix.db.Item;
import com.velsanix.exceptions.RequestException;
import com.velsanix.file.fcpx.FcpxmlBuilder;
import com.velsanix.file.fcpx.generated.AssetElement;
import com.velsanix.file.fcpx.generated.FcpxmlElement;
import com.velsanix.file.fcpx.helpers.AssetHelper;
import com.velsanix.generated.ShapeType;
import com.velsanix.project.format.ErrorReporter;
import com.velsanix.project.format.ExportProblem;
import com.velsanix.project.format.ProjectFileBuilder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FcpxmlProjectFileBuilder implements ProjectFileBuilder
{
    /**
     * Set once in each constructor and never replaced, so every add, update and build call works
     * on the same document state.
     */
    private FcpxmlBuilder builder;

    public FcpxmlProjectFileBuilder(String projectName)
    {
        builder = new FcpxmlBuilder();
        builder.setProjectName(projectName);
    }

    public FcpxmlProjectFileBuilder(FcpxmlElement original)
    {
        builder = new FcpxmlBuilder(original);
    }

    public FcpxmlProjectFileBuilder(FcpxmlBuilder builder)
    {
        this.builder = builder;
    }

    @Override
    public boolean validate(Item item, MediaShape shape, ErrorReporter errors) throws RequestException
    {
        // The checks run in a fixed order: placeholder, then multi-part video, then single-file.
        // The first one that fails reports exactly one error and returns false, so a shape never
        // gets more than one problem reported.
        if (shape.isPlaceholder())
        {
            errors.reportError(ExportProblem.invalidShape(item, shape, "Placeholder shapes cannot be exported to Final Cut Pro X"));
            return false;
        }

        if (shape.hasMultiPartVideo())
        {
            errors.reportError(ExportProblem.invalidShape(item, shape, "Multi-part shapes cannot be exported to Final Cut Pro X"));
            return false;
        }

        if (!shape.isSingleFileShape())
        {
            errors.reportError(ExportProblem.invalidShape(item, shape, "Atomized shapes cannot be exported to Final Cut Pro X"));
            return false;
        }

        return true;
    }

    @Override
    public List<String> getAssetIds()
    {
        List<String> ids = new ArrayList<>();
        // Ids are normalised through AssetHelper.getAssetId and returned in the builder's asset
        // order. An empty builder gives an empty list.
        for (AssetElement asset : builder.getAssets())
        {
            ids.add(AssetHelper.getAssetId(asset).toString());
        }
        return ids;
    }

    @Override
    public void addItem(Item item, String uid, String itemTitle, ShapeType shapeDocument, String localPath, String remotePath) throws RequestException
    {
        String itemId = item.getId().toString();
        builder.addClip(itemId, itemTitle, uid, remotePath, shapeDocument);
    }

    @Override
    public void updateItem(Item item, String assetId, String uid, String itemTitle, ShapeType shapeDocument, String localPath, String remotePath) throws RequestException
    {
        for (AssetElement asset : builder.getAssets())
        {
            // An asset matches on either its raw id or its normalised form, so callers may pass
            // either one. The loop does not stop at the first match, so every matching asset is
            // updated. When nothing matches, the call does nothing.
            if (assetId.equals(asset.getId()) || assetId.equals(AssetHelper.getAssetId(asset).toString()))
            {
                // The given asset id matches this asset, so update the asset.
                builder.updateAsset(asset, itemTitle, uid, remotePath, shapeDocument);
            }
        }
    }

    @Override
    public byte[] build() throws RequestException
    {
        // Each call builds the XML again from the builder's current state.
        FcpxmlElement fcpxml = builder.buildXml();
        // Encoded as UTF-8, matching how definitions are read back.
        return FcpxmlFormat.classToXml(fcpxml).getBytes(StandardCharsets.UTF_8);
    }

}
