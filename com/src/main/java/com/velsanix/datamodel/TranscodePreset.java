/*
 * Keeps a transcode preset as serialized XML plus an optional script, both in lazily loaded
 * BigText rows, and turns them into a TranscodePresetInstance on demand. The constructor or
 * parseDocument serializes a TranscodePresetType into presetData. getInstance parses that XML
 * afresh on each call, lets the script adjust the parsed copy, and then wraps it. Because every
 * call starts from the stored text, edits the script makes are never written back. When the owner
 * is removed, preRemove marks both rows for deletion.
 */
package com.velsanix.datamodel;

import com.velsanix.db.BigText;
import com.velsanix.db.Job;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.AudioTranscodePresetType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.TranscodePresetType;
import com.velsanix.generated.VideoTranscodePresetType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.ScriptInterpreter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Embeddable;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.PreRemove;

@Embeddable
public class TranscodePreset implements Serializable {

    /**
     * The cascade is PERSIST only, so a new BigText is saved with its owner, but removal is
     * handled by preRemove rather than by cascading.
     */
    @OneToOne(fetch= FetchType.LAZY, cascade = CascadeType.PERSIST)
    @JoinColumn(name="c_presetdata", nullable=true)
    private BigText presetData;

    @OneToOne(fetch= FetchType.LAZY, cascade = CascadeType.PERSIST)
    @JoinColumn(name="c_script", nullable=true)
    private BigText script;

    protected TranscodePreset() {
    }

    public TranscodePreset(TranscodePresetType document) {
        parseDocument(document);
    }

    public  TranscodePresetInstance getInstance(Job job, ShapeType shape, MetadataType metadata) throws RequestException {
        // A null job becomes an empty map, so the script always receives a jobMetadata object.
        Map<String, String> jobMetadata = (job == null) ? new HashMap<String, String>() : job.getAllData();
        TranscodePresetType preset = (TranscodePresetType) ClassToXML.xmlToClass(TranscodePresetType.class, presetData.getText());
        // A missing metadata argument is replaced by an empty one. A metadata object the caller
        // does pass goes to the script as is, so the script's changes to it reach the caller.
        if (metadata == null) {
            metadata = new MetadataType();
        }
        // The script runs only when both a shape and a script exist; otherwise the preset is used
        // exactly as stored.
        if (shape != null && script != null) {
            ScriptInterpreter interpreter = new ScriptInterpreter();
            // Only the package of the shape's own class is whitelisted for the interpreter.
            interpreter.whitelistPackage(shape.getClass().getPackage());
            interpreter.addObject(shape, "shape");
            interpreter.addObject(preset, "preset");
            interpreter.addObject(jobMetadata, "jobMetadata");
            interpreter.addObject(metadata, "metadata");
            interpreter.evaluate(script.getText());
        }
        // This runs after the script, so the instance always has audio and video parts even when
        // neither the stored XML nor the script set them.
        if (!preset.isSetAudio()) {
            preset.setAudio(new AudioTranscodePresetType());
        }
        if (!preset.isSetVideo()) {
            preset.setVideo(new VideoTranscodePresetType());
        }
        return new TranscodePresetInstance(preset);
    }

    /**
     * It is final, so the call from the constructor cannot reach a subclass override.
     */
    public final void parseDocument(TranscodePresetType document) {
        // document to string
        ObjectFactory objectFactory = new ObjectFactory();

        // An existing BigText is updated in place, so the same row is kept rather than a new one
        // created.
        if (this.presetData != null) {
            this.presetData.setText(ClassToXML.classToXml(objectFactory.createTranscodePresetDocument(document)));
        } else {
            this.presetData = new BigText(this, "presetData", ClassToXML.classToXml(objectFactory.createTranscodePresetDocument(document)));
        }
    }

    public void setScript(String script) {
        // A non-null script updates or creates the BigText; null only drops the reference.
        if (script != null) {
            if (this.script != null) {
                this.script.setText(script);
            } else {
                this.script = new BigText(this, "script", script);
            }
        } else {
            this.script = null;
        }
    }

    public String getScript() {
        if (script != null) {
            return script.getText();
        } else {
            return null;
        }
    }

    @PreRemove
    private void preRemove() {
        if (this.presetData != null) {
            this.presetData.markForDeletion();
        }
        if (this.script != null) {
            this.script.markForDeletion();
        }

    }

}
