/*
 * Builds a ComplexJobType transcode request from media shapes. Callers register inputs, ask for
 * plain transcodes or for joins of several inputs into one output, add per-output settings, and
 * then call build. build walks the recorded input-to-output and output-to-inputs pairings and
 * appends outputs, connections and inputs to one shared job object. Inner Input objects create job
 * inputs lazily and cache their ids per location and time range, so repeated references reuse one
 * job input. Both id counters live on the builder. An atomized preset takes a separate path that
 * writes one MXF output per video track and per audio channel.
 */
package com.velsanix.job.transcoder;

import com.velsanix.datamodel.AudioComponent;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.TranscodePresetInstance;
import com.velsanix.datamodel.VideoComponent;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.AudioComponentType;
import com.velsanix.generated.ComplexJobAudioChannelMapInputType;
import com.velsanix.generated.ComplexJobAudioOutputType;
import com.velsanix.generated.ComplexJobInputType;
import com.velsanix.generated.ComplexJobType;
import com.velsanix.generated.ComplexJobVideoOutputType;
import com.velsanix.generated.ContainerComponentType;
import com.velsanix.generated.EDLEntryType;
import com.velsanix.generated.EDLType;
import com.velsanix.generated.FastStartSettingType;
import com.velsanix.generated.MXFPackagesType;
import com.velsanix.generated.MXFTimestampType;
import com.velsanix.generated.MaterialPackageTrackType;
import com.velsanix.generated.MaterialPackageType;
import com.velsanix.generated.MediaComponentType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.OverlayType;
import com.velsanix.generated.PartialFileDemuxerInfoType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.TapePackageTrackType;
import com.velsanix.generated.TapePackageType;
import com.velsanix.generated.TimeBaseType;
import com.velsanix.generated.TimeCodeType;
import com.velsanix.generated.TimeIntervalType;
import com.velsanix.generated.VideoComponentType;
import com.velsanix.generated.VideoTranscodePresetType;
import com.velsanix.timecode.TimeBase;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.FastStartPackage;
import com.velsanix.tools.Pair;
import com.velsanix.tools.SetMap;
import com.velsanix.tools.Triple;
import com.velsanix.tools.VidiLogger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class ComplexJobBuilder {
	
	private ObjectFactory objectFactory;
	private List<Input> inputs;
	private List<Output> outputs;
	/**
	 * Pairs each input with every output it is transcoded to, as recorded by transcode; build
	 * reads it first.
	 */
	private SetMap<Input, Output> transcodes = new SetMap<Input, Output>();
	/**
	 * Pairs each joined output with the inputs that are concatenated into it, as recorded by join;
	 * build handles these after all transcodes.
	 */
	private SetMap<Output, Input> conforms = new SetMap<Output, Input>();
	/**
	 * Warnings are added while build runs, for skipped channels, ignored EDLs and overlays without
	 * video; callers read them afterwards through getWarnings.
	 */
	private List<String> warnings;
	/**
	 * Fast-start settings shared by every transcode. setupTranscode merges each preset's setting
	 * into this field and rewrites it, so later transcodes see what earlier ones merged.
	 */
	private FastStartPackage fastStartPackage;
	
	/**
	 * The single job that build fills and returns. Entries are appended to this same instance,
	 * including those made lazily by Input when an id is first requested.
	 */
	private ComplexJobType job;
	/**
	 * The next free ids for job inputs and outputs, both starting at 1; every place that creates
	 * an input or output takes its id from here and then increments it.
	 */
	private int nextInputId = 1;
	private int nextOutputId = 1;
	
	public ComplexJobBuilder() {
		objectFactory = new ObjectFactory();
		inputs = new ArrayList<Input>();
		outputs = new ArrayList<Output>();
		warnings = new ArrayList<String>();
		job = objectFactory.createComplexJobType();
	}
	
	/**
	 * Sets the fast-start package before build runs; setupTranscode then merges preset settings
	 * into it rather than starting from nothing.
	 */
	public ComplexJobBuilder setFastStart(FastStartPackage fastStartPackage) {
		this.fastStartPackage = fastStartPackage;
		return this;
	}
	
	/**
	 * Returns a copy, so callers can't change the builder's own list.
	 */
	public List<String> getWarnings() {
		return new ArrayList<String>(warnings);
	}

	public Input addInput(MediaShape shape) {
		Input input = new Input(shape);
		inputs.add(input);
		return input;
	}
	
	/**
	 * The frame duration and file list are kept for overlays, where each image file covers one
	 * frame slot; video connections use one job input listing every file.
	 */
	public Input addImageSequenceInput(MediaShape shape, List<String> filePaths, TimeCode frameDuration) {
		Input input = new Input(shape, true, filePaths, frameDuration);
		inputs.add(input);
		return input;
	}
	
	/**
	 * Only records the pairing and the output settings object; nothing is written to the job until
	 * build, so settings made on the returned Output later still apply.
	 */
	public Output transcode(Input input, TranscodePresetInstance preset, PathProvider pathProvider) {
		Output output = new Output(preset, pathProvider);
		outputs.add(output);
		transcodes.put(input, output);
		return output;
	}
	
	/**
	 * Each input must carry an interval set by setInterval, since setupJoin asks for job inputs
	 * without a range and relies on the Input's own start and end to trim each part.
	 */
	public Output join(TranscodePresetInstance preset, Collection<Input> inputs, PathProvider pathProvider) {
		Output output = new Output(preset, pathProvider);
		outputs.add(output);
		for(Input input : inputs) {
			if (!input.hasInterval()) {
				throw new IllegalArgumentException("Only inputs with a predefined interval are supported at the moment");
			}
			
			conforms.put(output, input);
		}
		
		return output;
	}
	
	/**
	 * Transcodes are emitted before joins, so their outputs and connections get the lower ids.
	 * Each call appends to the same job rather than starting a new one.
	 */
	public ComplexJobType build() throws RequestException, FileAvailabilityException {
		for(Input input : transcodes.keySet()) {
			for(Output output : transcodes.get(input)) {
				setupTranscode(job, input, output);
			}
		}
		
		for(Output output : conforms.keySet()) {
			setupJoin(job, output, conforms.get(output));
		}
		
		return job;
	}
	
	protected void warn(String warning) {
		warnings.add(warning);
	}
	
	/**
	 * Concatenates several inputs into one output: one connection per shared video index and per
	 * shared audio index, each listing every join input in the set's iteration order. The
	 * container format comes from the preset, or else from the inputs when they agree on one.
	 */
	private void setupJoin(ComplexJobType job, Output conformOutput, Set<Input> inputs) throws InvalidInputException, RequestException, FileAvailabilityException {
		Set<String> sourceContainers = new HashSet<String>();
		for(Input shapeInput : inputs) {
			MediaShape shape = shapeInput.shape;
			if (shape.getContainerComponent() != null && shape.getContainerComponent().getFormat() != null) {
				sourceContainers.add(shape.getContainerComponent().getFormat());
			}
		}
		
		// Starts at the largest int so the first input sets the value; taking the minimum ensures
		// that get(i) below is in range for every input. Example: inputs with 2 and 1 video
		// components give one video connection.
		int videoComponentCount = Integer.MAX_VALUE;
		int audioComponentCount = Integer.MAX_VALUE;
		for(Input joinInput : inputs) {
			MediaShape shape = joinInput.shape;
			int videoCount;
			// An image sequence feeds a single video stream through its own job input, whatever
			// its shape lists as video components.
			if (joinInput.isImageSequence) {
				videoCount = 1;
			} else {
				videoCount = shape.getVideoComponents().size();
			}
			videoComponentCount = Math.min(videoComponentCount, videoCount);
			audioComponentCount = Math.min(audioComponentCount, shape.getAudioComponents().size());
		}
		
		// At least one common video or audio component is needed, otherwise no connection could be
		// built.
		if (videoComponentCount == 0 && audioComponentCount == 0) {
			throw new InvalidInputException("job", "Couldn't find any video or audio components in common");
		}
		
		TranscodePresetInstance preset = conformOutput.preset;
		
		String containerFormat = preset.getContainerFormat();
		
		// Without a preset format, the inputs must agree on exactly one container format, and that
		// format is used.
		if (containerFormat == null) {
			if (sourceContainers.size() > 1) {
				throw new InvalidInputException("job", "Source Container formats were not the same, and no destination format was set");
			} else if (sourceContainers.isEmpty()) {
				throw new InvalidInputException("job", "No Source Container format was found, and no destination format was set");
			} else {
				String sourceContainer = sourceContainers.iterator().next();
				// A format reported as a comma-separated list uses only its first entry; for
				// example "mov,mp4,m4a" gives "mov".
				if (sourceContainer.contains(",")) {
					sourceContainer = sourceContainer.split(",")[0];
				}
				
				containerFormat = sourceContainer;
			}
		}
		
		if (containerFormat == null) {
			throw new InvalidInputException("job", "No container format specified in transcode preset, and unable to guess from input. Please update the preset.");
		}
		
		
		// A joined output is a single file, so no suffix is passed to the path provider.
		String absolutePath = conformOutput.getOutputFilePath(containerFormat, null);
		
		ComplexJobType.Output output = objectFactory.createComplexJobTypeOutput();
		job.getOutput().add(output);
		output.setId(nextOutputId++);
		output.setContainerFormat(containerFormat);
		output.setUri(absolutePath);
		
		// Each connection ties the i-th video component of every input to the shared output id, so
		// the inputs are joined one after another into the same stream.
		for(int i = 0; i < videoComponentCount; i++) {
			ComplexJobType.Connection connection = objectFactory.createComplexJobTypeConnection();
			job.getConnection().add(connection);
			
			ComplexJobVideoOutputType videoOutput = preset.getComplexJobVideoOutput();
			connection.setVideoOutput(videoOutput);
			videoOutput.getId().add(output.getId());
			
			for(Input joinInput : inputs) {
				ComplexJobInputType input = objectFactory.createComplexJobInputType();
				connection.getInput().add(input);
				
				if (joinInput.isImageSequence) {
					input.setId(joinInput.getImageSequenceInputId());
				} else {
					VideoComponent video = joinInput.shape.getVideoComponents().get(i);
					input.setId(joinInput.getInputId(video));
					input.setStream(video.getEssenceStreamId());
				}
			}
			
			// Here overlays go on every video connection of the join, whereas the transcode paths
			// put them only on the first video output.
			setupOverlays(videoOutput, conformOutput);
		}
		
		for(int i = 0; i < audioComponentCount; i++) {
			ComplexJobType.Connection connection = objectFactory.createComplexJobTypeConnection();
			job.getConnection().add(connection);
			
			ComplexJobAudioOutputType audioOutput = preset.getComplexJobAudioOutput();
			connection.setAudioOutput(audioOutput);
			audioOutput.getId().add(output.getId());
			
			for(Input jobInput: inputs) {
				ComplexJobInputType input = objectFactory.createComplexJobInputType();
				connection.getInput().add(input);
				
				// Audio for image-sequence inputs also comes from the shape, so their audio
				// components are used here as for any other input.
				AudioComponent audio = jobInput.shape.getAudioComponents().get(i);
				input.setId(jobInput.getInputId(audio));
				input.setStream(audio.getEssenceChannelId());
			}
		}
	}
	
	/**
	 * Builds one transcode from one input to one output: it merges fast-start settings, sends
	 * atomized presets to the OP-Atom path, and otherwise creates a single job output with audio
	 * and video connections. It then stamps the fast-start duration on the job inputs.
	 */
	private void setupTranscode(ComplexJobType job, Input input, Output buildOutput) throws RequestException, FileAvailabilityException {
		MediaShape shape = input.shape;
		
		ContainerComponentType containerType = null; 
		if (shape.getContainerComponent() != null) {
			containerType = shape.getContainerComponent().getComponentDocument(false, null, null);
		}
		
		TranscodePresetInstance preset = buildOutput.preset;
		// The preset's own fast-start setting; it may be null, in which case the builder's package
		// is left as it was.
		FastStartSettingType presetFsst = preset.generateDocument().getFastStartSetting();
		
		// When the builder has no package yet, one is made from the preset and then combined with
		// that same setting; otherwise the preset's setting is combined into the existing package.
		if(presetFsst != null && preset.generateDocument().isSetFastStartSetting()) {
			if(fastStartPackage == null)
				fastStartPackage = new FastStartPackage(presetFsst);
			fastStartPackage = FastStartPackage.combine(fastStartPackage, new FastStartPackage(presetFsst));
		}
		VidiLogger.log(this, "FASTSTARTPACKAGE="+fastStartPackage+" FSST="+(presetFsst != null ? new FastStartPackage(presetFsst) : null));
		
		// Atomized presets get a separate output per track, so the single-output logic below is
		// skipped, and so are the fast-start duration steps that follow it.
		if (preset.isAtomized()) {
			createOPAtomMonoTrackOutput(input, buildOutput, job, preset);
			return;
		}
		
		String containerFormat = preset.getContainerFormat();
		
		// With no preset format the input container's format is used, first entry only; this reads
		// containerType, which is only set when the shape has a container component.
		if (containerFormat == null) {
			String inputFormat = containerType.getFormat();
			if (inputFormat.contains(",")) {
				inputFormat = inputFormat.split(",")[0];
			}
			
			containerFormat = inputFormat;
		}
		
		String filePath = buildOutput.getOutputFilePath(containerFormat, null);
		
		ComplexJobType.Output output = objectFactory.createComplexJobTypeOutput();
		job.getOutput().add(output);
		output.setId(nextOutputId++);
		output.setContainerFormat(containerFormat);
		output.setUri(filePath);
		// Fast start is required on this output when either the merged package or the preset
		// itself asks for it.
		if(fastStartPackage != null && fastStartPackage.isSetRequireFastStart() && fastStartPackage.isRequireFastStart() || (presetFsst != null && presetFsst.isSetRequireFastStart() && presetFsst.isRequireFastStart())) {
			VidiLogger.log(this, "SETTING TO TRUE=");
			output.setRequireFaststart(true);
		}
		
		if (preset.shouldAddClipName()) {
			output.setClipName(buildOutput.clipName);
		}
		
		// Audio connections are added before video ones, so audio connection and input ids come
		// first in the job.
		addAudioConnections(preset, job, input, output, shape);
		addVideoConnections(preset, job, input, output, shape, buildOutput);
		
		// After the connections exist, the package may be extended with the container duration and
		// a default fast-start duration, and then copied onto the job inputs.
		if(fastStartPackage != null) {
			// When analyze-duration is on and the input container reports a duration, that
			// duration is combined into the package as the fast-start duration.
			if(fastStartPackage.isSetAnalyzeDuration() && fastStartPackage.isAnalyzeDuration() && containerType != null && containerType.isSetDuration()) {
				fastStartPackage = FastStartPackage.combine(fastStartPackage, new FastStartPackage(false, true, true, TimeCode.generate(containerType.getDuration())));
				VidiLogger.log(this, "UPDATED FSP="+fastStartPackage);
			}
			
			// A required fast start always ends up with a duration: a default of "3600" when none
			// is set, or else the existing one with its override flag turned on.
			if(fastStartPackage.isSetRequireFastStart() && fastStartPackage.isRequireFastStart()) {
				if(fastStartPackage.isSetFastStartDuration() == false) {				
					fastStartPackage = FastStartPackage.combine(fastStartPackage, new FastStartPackage(false, true, false, "3600"));	
				} else {
					if(fastStartPackage.getFastStartDuration().isOverride() == false) {
						fastStartPackage.getFastStartDuration().setOverride(true);
					}
				}
			}
	
			// This walks every input in the job, including inputs made by earlier transcodes or
			// joins, and gives each one the package's fast-start duration.
			for(ComplexJobType.Input inp : job.getInput()) {
				if(fastStartPackage.isSetFastStartDuration()) {
					ComplexJobType.Input.FaststartDuration fsd = new ObjectFactory().createComplexJobTypeInputFaststartDuration();
					fsd.setSamples(fastStartPackage.getFastStartDuration().getSamples());
					fsd.setTimeBase(fastStartPackage.getFastStartDuration().getTimeBase());
					fsd.setOverride(fastStartPackage.getFastStartDuration().isOverride());
					inp.setFaststartDuration(fsd);
				}
			}
		}
	}
	
	/**
	 * Maps audio under the stream-list style of preset. Each entry in the stream list is the
	 * number of channels in one output stream, and the channel list is a flat list of absolute
	 * input channel indices consumed in order. Each output stream becomes one connection with a
	 * channel-map input per consumed channel.
	 */
	private void setupAudioMappings(ComplexJobType job, Input shapeInput, ComplexJobType.Output output, TranscodePresetInstance preset) throws RequestException {
		List<Integer> channels = preset.generateDocument().getAudio().getChannel();
		List<Integer> streams = preset.generateDocument().getAudio().getStream();
		
		MediaShape input = shapeInput.shape;
		
		// Both lists are needed, because the stream sizes decide how many entries of the channel
		// list each stream consumes.
		if (channels == null || streams == null)
			throw new InvalidInputException("job", "Expected both the audio channels and the audio streams to be set");
		
		// Absolute channel index to the component, its essence stream id and the channel within
		// that stream.
		Map<Integer, Triple<AudioComponent, Integer, Integer>> channelMap = getAudioMap(input);
		
		Iterator<Integer> channelIterator = channels.iterator();
		
		VidiLogger.log(this, "The channelMap="+channelMap+" channels="+channels+" streams="+streams);
		
		// Example: channels [0,1,2,3] and streams [2,2] give a first stream from input channels 0
		// and 1 and a second stream from channels 2 and 3.
		for(Integer channelCount: streams) {
			VidiLogger.log(this, "Iterating streams, channel count: "+channelCount);
			List<AudioComponent> components = new ArrayList<AudioComponent>();
			List<Integer> channelIds = new ArrayList<Integer>();
			
			for(int i = 0; i < channelCount; i++) {
				// A stream that runs out of channels, or meets an index the input lacks, keeps the
				// channels taken so far; a missing index also skips that index and moves on.
				if (!channelIterator.hasNext()) {
					warn("Did not have enough channels to fill the requested streams.");
					break;
				}
				
				int channelId = channelIterator.next();
				if (!channelMap.containsKey(channelId)) {
					warn("Couldn't find channel entry in input, will not try to add more");
					break;
				}
				
				channelIds.add(channelId);
				components.add(channelMap.get(channelId).a);
			}
			
			// The output EDL is the first component's EDL, but only when every component in this
			// stream parses to the same intervals.
			EDLType outputEdl = getReferenceEDL(components);
			// When the EDL is not to be preserved, a single-entry EDL is dropped from the output
			// and applied below by trimming the input instead.
			if (!preset.shouldPreserveEDL() && outputEdl != null) {
				if (outputEdl.getEntry().size() == 1) {
					outputEdl = null;
				}
			}
			
			ComplexJobType.Connection connection = objectFactory.createComplexJobTypeConnection();
			ComplexJobAudioOutputType connectionOutput = preset.getComplexJobAudioOutput();
			connection.setAudioOutput(connectionOutput);
			connectionOutput.getId().add(output.getId());
			connectionOutput.setEdl(outputEdl);
			
			for(int channelId: channelIds) {
				Triple<AudioComponent, Integer, Integer> channelEntry = channelMap.get(channelId);
				AudioComponent component = channelEntry.a;
				AudioComponentType componentDocument = component.getComponentDocument(false, null, null);
				
				List<Pair<TimeCode, TimeCode>> intervals = parseEdl(componentDocument);
				
				int inputId;
				// An input is trimmed only when the output carries no EDL and the component has
				// exactly one interval; with no EDL the interval list is empty, so the input stays
				// untrimmed.
				if (outputEdl != null || intervals.size() != 1) {
					inputId = shapeInput.getInputId(component);
				} else {
					Pair<TimeCode, TimeCode> interval = intervals.get(0);
					inputId = shapeInput.getInputId(component, interval.getFirst(), interval.getSecond());
				}
				
				ComplexJobAudioChannelMapInputType i = objectFactory.createComplexJobAudioChannelMapInputType();
				i.setId(inputId);
				// Stream and channel come from the audio map, so each entry refers to one channel
				// of one essence stream in the input.
				i.setStream(channelEntry.b);
				i.setChannel(channelEntry.c);
				connection.getAudioChannelMapInput().add(i);
			}
			
			// A stream with no mapped channels ends the method, so later streams in the list are
			// not added either.
			if (connection.getInput().isEmpty() && connection.getAudioChannelMapInput().isEmpty()) {
				return;
			}
			
			job.getConnection().add(connection);
		}
	}
	
	/**
	 * Numbers every audio channel of the shape from 0 across components, in component order. For a
	 * single-file shape the components are first sorted by essence stream id.
	 */
	private static Map<Integer, Triple<AudioComponent, Integer, Integer>> getAudioMap(MediaShape shape) {
		Map<Integer, Triple<AudioComponent, Integer, Integer>> result = new HashMap<Integer, Triple<AudioComponent, Integer, Integer>>();
		
		List<AudioComponent> components = new ArrayList<AudioComponent>();
		components.addAll(shape.getAudioComponents());
		
		// The sort works on a copy, so the shape's own component list keeps its order.
		if (shape.isSingleFileShape()) {
			Collections.sort(components, new Comparator<AudioComponent>() {
				
				@Override
				public int compare(AudioComponent c1, AudioComponent c2) {
					AudioComponentType o1 = c1.getComponentDocument(false, null, null);
					AudioComponentType o2 = c2.getComponentDocument(false, null, null);
					
					return o1.getEssenceStreamId() - o2.getEssenceStreamId();
				}
			});
		}
		
		// Example: components with 2 and 6 channels map absolute indices 0–1 to the first
		// component's channels 0–1, and indices 2–7 to the second's channels 0–5.
		int counter = 0;
		for(AudioComponent component : components) {
			AudioComponentType audio = component.getComponentDocument(false, null, null);

			for(int i = 0; i < audio.getChannelCount(); i++) {
				result.put(counter++, Triple.of(component, audio.getEssenceStreamId(), i));
			}
		}
		
		return result;
	}
	
	/**
	 * Tells whether a component's EDL really cuts the media. It is true for zero or several
	 * entries, and for one entry that starts after 0 or is shorter than the component's duration.
	 */
	private static boolean hasEffectiveEDL(MediaComponentType component) {
		if (!component.isSetEdl()) {
			return false;
		}
		
		EDLType edl = component.getEdl();
		
		if (edl.getEntry().size() != 1) {
			return true;
		}
		
		EDLEntryType entry = edl.getEntry().get(0);
		// The entry length in seconds is length times the time-scale ratio. Example: 250 at 1/25
		// is 10 s; with a duration of 500 samples at 1/25, which is 20 s, the EDL counts as
		// effective.
		double length = entry.getLength() * edl.getTimeScale().getNumerator() / (double) edl.getTimeScale().getDenominator();
		double duration = length;
		
		if (component.isSetDuration()) {
			duration = (component.getDuration().getSamples() * component.getDuration().getTimeBase().getNumerator()) / (double) component.getDuration().getTimeBase().getDenominator();
		}
		
		// Without a component duration, the length is compared with itself, so only a non-zero
		// start makes a single entry effective.
		return entry.getStart() > 0 || length < duration;
	}
	
	/**
	 * Returns the first component's EDL when all components share the same parsed intervals. It
	 * returns null when the first has no EDL, when any component differs, or when the collection
	 * is empty.
	 */
	private static EDLType getReferenceEDL(Collection<AudioComponent> components) {
		EDLType outputEdl = null;
		List<Pair<TimeCode, TimeCode>> reference = null;
		
		int i = 0;
		for(AudioComponent component : components) {
			AudioComponentType componentDocument = component.getComponentDocument(false, null, null);
			EDLType edl = componentDocument.getEdl();
			
			// The first component sets both the candidate EDL and the reference intervals; it is
			// then compared with itself, which always matches.
			if (i == 0) {
				outputEdl = edl;
				
				if (outputEdl == null) {
					return outputEdl;
				}
				
				reference = parseEdl(componentDocument);
			}
			
			List<Pair<TimeCode, TimeCode>> intervals = parseEdl(componentDocument);
			if (!intervals.equals(reference)) {
				outputEdl = null;
				break;
			}
			
			i++;
		}
		
		return outputEdl;
	}
	
	/**
	 * Builds the OP-Atom outputs: each video component and each selected audio channel gets its
	 * own output file and connection. All of them share one material and one tape package whose
	 * track lists grow by one track per output. Track ids are V1, V2 and so on for video, and A1,
	 * A2 and so on for audio; they also serve as file suffixes.
	 */
	private void createOPAtomMonoTrackOutput(Input jobInput, Output jobOutput, ComplexJobType job, TranscodePresetInstance preset) throws RequestException, FileAvailabilityException {
		if (jobInput.isImageSequence())
			throw new UnsupportedOperationException("Transcoding image sequences to OP-Atom is not yet supported");
		
		MediaShape input = jobInput.shape;
		ShapeType originalShape = input.getShapeDocument();
		
		// Both packages get random ids and the same timestamp, so every atom file made from this
		// input refers to the same pair.
		MaterialPackageType materialPackage = objectFactory.createMaterialPackageType();
		materialPackage.setUmid(generateUmid());
		materialPackage.setTimestamp(createMXFTimestamp(new Date()));
		
		TapePackageType tapePackage = objectFactory.createTapePackageType();
		tapePackage.setUmid(generateUmid());
		tapePackage.setTimestamp(materialPackage.getTimestamp());
		
		// trackIndex runs across video and audio tracks alike, while video and audio keep separate
		// 1-based numbers for track names.
		int trackIndex = 0;
		int audioIndex = 1;
		int videoIndex = 1;
		
		// The container's rounded time base is passed only for video tracks, where it sets the 50
		// fps flag.
		Integer roundedTimeBase = null;
		if (originalShape != null && originalShape.isSetContainerComponent()) {
			roundedTimeBase = originalShape.getContainerComponent().getRoundedTimeBase();
		}
		
		String name = null;
		if (preset.shouldAddClipName()) {
			name = jobOutput.clipName;
		}
		
		List<ComplexJobVideoOutputType> videoOutputs = new ArrayList<ComplexJobVideoOutputType>();
		// A preset that explicitly disables video stops this loop before any video track is
		// created.
		for (VideoComponent component : input.getVideoComponents()) {
			if (preset.generateDocument().getVideo().isSetNoVideo() && preset.generateDocument().getVideo().isNoVideo()) {
				break;
			}
			
			String trackId = "V" + videoIndex;
			int trackNumber = videoIndex++;
			
			// -1 is used as the track length when the component has no duration.
			int trackLength = -1;
			
			VideoComponentType componentDocument = component.getComponentDocument(false, null, null);
			if (componentDocument.isSetDuration()) {
				trackLength = getMXFTrackLength(componentDocument.getDuration());
			}
			
			MXFPackagesType mxfPackage = createMXFPackage(materialPackage, tapePackage, trackId);
			appendPackageTracks(materialPackage, tapePackage, trackId, trackNumber, trackIndex, trackLength, true, roundedTimeBase);
			trackIndex++;
			
			ComplexJobType.Output output = objectFactory.createComplexJobTypeOutput();
			job.getOutput().add(output);
			// The id is read for the output and the connection before the counter moves on, so
			// both refer to the same output.
			output.setId(nextOutputId);
			output.setContainerFormat(preset.getContainerFormat());
			output.setMxfPackages(mxfPackage);
			output.setClipName(name);
			
			nextOutputId++;
			
			// The track id is passed as the suffix so each atom file gets its own path.
			String outputPath = jobOutput.getOutputFilePath(output.getContainerFormat(), trackId);
			output.setUri(outputPath);
			
			ComplexJobType.Connection connection = objectFactory.createComplexJobTypeConnection();
			job.getConnection().add(connection);
			
			ComplexJobInputType connectionInput = objectFactory.createComplexJobInputType();
			connectionInput.setId(jobInput.getInputId(component));
			connectionInput.setStream(componentDocument.getEssenceStreamId());
			
			ComplexJobVideoOutputType connectionOutput = preset.getComplexJobVideoOutput();
			connectionOutput.getId().add(output.getId());
			
			connection.setVideoOutput(connectionOutput);
			connection.getInput().add(connectionInput);
			videoOutputs.add(connectionOutput);
		}
		
		// Face detection is set on every video output, while thumbnails and posters go only on the
		// first one.
		jobOutput.setupVideoOutputs(videoOutputs);
		
		// Overlays only go on the first video output
		for(ComplexJobVideoOutputType videoOutput: videoOutputs) {
			setupOverlays(videoOutput, jobOutput);
			break;
		}
		
		// channelsToInclude holds absolute channel indices across all audio components; an empty
		// list keeps every channel.
		List<Integer> channelsToInclude = preset.generateDocument().getAudio().getChannel();
		int absoluteChannelIndex = 0;
		for(AudioComponent component : input.getAudioComponents()) {
			if (preset.generateDocument().getAudio().isSetNoAudio() && preset.generateDocument().getAudio().isNoAudio()) {
				break;
			}
			
			AudioComponentType componentDocument = component.getComponentDocument(false, null, null);
			List<Integer> channels = new ArrayList<Integer>();
			
			for (int i = 0; i < componentDocument.getChannelCount(); i++) {
				// Example: two stereo components with channels [1,2] keep channel 1 of the first
				// component (absolute 1) and channel 0 of the second (absolute 2).
				if (channelsToInclude.contains(absoluteChannelIndex) || channelsToInclude.isEmpty()) {
					channels.add(i);
				}
				
				absoluteChannelIndex++;
			}
			
			int trackLength = -1;
			if (componentDocument.isSetDuration()) {
				trackLength = getMXFTrackLength(componentDocument.getDuration());
			}
			
			// Each kept channel becomes a separate mono track and output, all sharing the
			// component's track length.
			for(int channel: channels) {
				String trackId = "A" + audioIndex;
				int trackNumber = audioIndex++;
				
				MXFPackagesType mxfPackage = createMXFPackage(materialPackage, tapePackage, trackId);
				appendPackageTracks(materialPackage, tapePackage, trackId, trackNumber, trackIndex, trackLength, false, null);
				trackIndex++;
				
				ComplexJobType.Output output = objectFactory.createComplexJobTypeOutput();
				job.getOutput().add(output);
				output.setId(nextOutputId);
				output.setContainerFormat(preset.getContainerFormat());
				output.setMxfPackages(mxfPackage);
				output.setClipName(name);
				
				nextOutputId++;
				
				String suffix = trackId;
				String outputPath = jobOutput.getOutputFilePath(output.getContainerFormat(), suffix);
				output.setUri(outputPath);
	
				ComplexJobType.Connection connection = objectFactory.createComplexJobTypeConnection();
				job.getConnection().add(connection);
	
				ComplexJobAudioChannelMapInputType i = objectFactory.createComplexJobAudioChannelMapInputType();
				i.setId(jobInput.getInputId(component));
				i.setStream(componentDocument.getEssenceStreamId());
				i.setChannel(channel);
				connection.getAudioChannelMapInput().add(i);
				
				ComplexJobAudioOutputType connectionOutput = preset.getComplexJobAudioOutput();
				// Big-endian 16-bit PCM sources get little-endian 16-bit PCM as the output codec;
				// every other codec keeps the preset's value.
				if (componentDocument.getCodec().equalsIgnoreCase("pcm_s16be")) {
					connectionOutput.setCodec("pcm_s16le");
				}
				
				connectionOutput.getId().add(output.getId());
				connection.setAudioOutput(connectionOutput);
			}
		}
	}

	/**
	 * Links an output to the shared packages and names its track with the same id in both.
	 */
	private MXFPackagesType createMXFPackage(MaterialPackageType materialPackage, TapePackageType tapePackage, String trackId) {
		MXFPackagesType mxfPackage = objectFactory.createMXFPackagesType();
		mxfPackage.setMaterialPackage(materialPackage);
		mxfPackage.setTapePackage(tapePackage);
		mxfPackage.setMaterialTrackName(trackId);
		mxfPackage.setTapeTrackName(trackId);
		return mxfPackage;
	}
	
	/**
	 * Adds matching tracks to the material and tape packages. Each material track gets a new
	 * random source package id, and the tape track records the running trackIndex as its track id.
	 */
	private void appendPackageTracks(MaterialPackageType materialPackage, TapePackageType tapePackage, String trackId, int trackNumber, int trackIndex, int trackLength, boolean isPicture, Integer roundedTimeBase) {
		MaterialPackageTrackType track = objectFactory.createMaterialPackageTrackType();
		track.setName(trackId);
		track.setNumber(trackNumber);
		track.setLength(trackLength);
		track.setIsPicture(isPicture);
		
		if (roundedTimeBase != null) {
			// The flag is true only when the container's rounded time base is exactly 50; audio
			// tracks pass null and leave it unset.
			track.setIs50FPS(((int) roundedTimeBase) == 50);
		}
		
		track.setSourcePackageID(generateUmid());
		
		TapePackageTrackType tapeTrack = objectFactory.createTapePackageTrackType();
		tapeTrack.setName(trackId);
		tapeTrack.setNumber(trackNumber);
		tapeTrack.setLength(trackLength);
		tapeTrack.setIsPicture(isPicture);
		tapeTrack.setTrackID(trackIndex);
		
		materialPackage.getTrack().add(track);
		tapePackage.getTrack().add(tapeTrack);
	}
	
	/**
	 * Copies the calendar fields of the date, in the default time zone, into the MXF timestamp as
	 * Calendar reports them.
	 */
	private static MXFTimestampType createMXFTimestamp(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		
		ObjectFactory of = new ObjectFactory();
		
		MXFTimestampType ts = of.createMXFTimestampType();
		ts.setYear((short) calendar.get(Calendar.YEAR));
		ts.setMonth((short) calendar.get(Calendar.MONTH));
		ts.setDay((short) calendar.get(Calendar.DAY_OF_MONTH));
		ts.setHour((short) calendar.get(Calendar.HOUR));
		ts.setMin((short) calendar.get(Calendar.MINUTE));
		ts.setSec((short) calendar.get(Calendar.SECOND));
		ts.setQmsec((short) calendar.get(Calendar.MILLISECOND));
		
		return ts;
	}
	
	/**
	 * Converts a duration to seconds times 25. Example: 200 samples at 1/50 gives 200*1*25/50 =
	 * 100, and 100 samples at 1/25 also gives 100. The product is formed in long before the
	 * division.
	 */
	private static int getMXFTrackLength(TimeCodeType duration) {
		TimeBaseType timeBase = duration.getTimeBase();
		long samples = duration.getSamples();
		return (int) ((timeBase.getNumerator() * samples * 25) / timeBase.getDenominator());
	}
	
	/**
	 * 32 bytes from java.util.Random; each call makes a new generator.
	 */
	private static byte[] generateUmid() {
		byte[] umid = new byte[32];
		Random random = new Random();
		random.nextBytes(umid);
		return umid;
	}
	
	/**
	 * Adds every overlay registered on the output to the given video output, in the order they
	 * were added.
	 */
	private void setupOverlays(ComplexJobVideoOutputType videoOutput, Output buildOutput) {
		for(Overlay overlay: buildOutput.overlays) {
			setupOverlay(videoOutput, overlay);
		}
	}
	
	/**
	 * Turns one registered overlay into overlay entries. A multi-part video shape yields one entry
	 * per image file; otherwise the shape's first video component covers the whole interval.
	 */
	private void setupOverlay(ComplexJobVideoOutputType videoOutput, Overlay overlay) {
		Input input = overlay.input;
		MediaShape inputShape = input.shape;
		TimeCode intervalStart = overlay.start;
		TimeCode intervalEnd = overlay.end;
		
		// Each file fills one frame-duration slot starting at the overlay start, and the loop
		// stops once a slot would end after the overlay end. Example: start 0, frame 1 s, end 2.5
		// s gives slots [0,1) and [1,2).
		if (inputShape.hasMultiPartVideo()) {
			TimeCode frameDuration = input.frameDuration;
			TimeCode position = intervalStart;
			for(String filePath: input.imageFiles) {
				TimeCode end = position.add(frameDuration);
				
				if (end.compareTo(intervalEnd) > 0) {
					break;
				}
				
				OverlayType o = createOverlay(filePath, position, end, overlay.x, overlay.y);
				videoOutput.getOverlay().add(o);
				position = end;
			}
		} else {
			// Only the first video component's file location is used as the overlay source.
			if (!inputShape.getVideoComponents().isEmpty()) {
				VideoComponent video = inputShape.getVideoComponents().get(0);
				String absolutePath = input.getLocation(video);
				OverlayType o = createOverlay(absolutePath, intervalStart, intervalEnd, overlay.x, overlay.y);
				videoOutput.getOverlay().add(o);
			} else {
				warn("Unable to use shape " + input.shape.getId() + " as an overlay as it has no video");
			}
		}
	}
	
	/**
	 * Builds one overlay entry with its source, interval and x, y placement.
	 */
	private OverlayType createOverlay(String uri, TimeCode start, TimeCode end, int x, int y) {
		TimeIntervalType interval = new TimeIntervalType();
		interval.setStart(start.toXml());
		interval.setEnd(end.toXml());
		
		OverlayType overlay = objectFactory.createOverlayType();
		overlay.setUri(uri);
		overlay.setInterval(interval);
		overlay.setX(x);
		overlay.setY(y);
		
		return overlay;
	}
	
	/**
	 * Turns a component's EDL into start–end pairs; a component without an EDL gives an empty
	 * list.
	 */
	private static List<Pair<TimeCode, TimeCode>> parseEdl(MediaComponentType componentDocument) {
		List<Pair<TimeCode, TimeCode>> intervals = new ArrayList<Pair<TimeCode, TimeCode>>();

		if (!componentDocument.isSetEdl()) {
			return intervals;
		}
		
		EDLType edl = componentDocument.getEdl();
		
		for(EDLEntryType entry : edl.getEntry()) {
			TimeBase timeBase = TimeBase.generate(componentDocument.getTimeBase());
			TimeBase edlTimeScale = TimeBase.generate(edl.getTimeScale());
			TimeCode length = new TimeCode(entry.getLength(), edlTimeScale);
			
			// Entry start is read in the component's time base but the length in the EDL's time
			// scale, and the end is their sum.
			TimeCode start = new TimeCode(entry.getStart(), timeBase);
			TimeCode end = start.add(length);
			intervals.add(Pair.of(start, end));
		}
		
		return intervals;
	}
	
	/**
	 * Adds audio connections for a plain transcode. When the preset has a stream list, the
	 * new-style mapping is used and the per-component loop below is skipped. Otherwise each audio
	 * component gets one connection, with its EDL either passed to the output or applied as an
	 * input trim.
	 */
	private void addAudioConnections(TranscodePresetInstance preset,
			ComplexJobType job, Input input, ComplexJobType.Output output, MediaShape shape)
			throws RequestException {
		if(preset.generateDocument().getAudio().isSetStream()) {
			VidiLogger.log(this, "Using new style audio mapping");
	
			// New-style mapping runs unless no-audio is both set and true.
			if(preset.generateDocument().getAudio().isSetNoAudio() == false || preset.generateDocument().getAudio().isNoAudio() == false)
				setupAudioMappings(job, input, output, preset);
		}
		
		// The first pass breaks at once when a stream list exists or audio is disabled, so this
		// loop only runs for old-style presets.
		for(AudioComponent component : input.audioComponents) {
			if (preset.generateDocument().getAudio().isSetStream()	|| (preset.generateDocument().getAudio().isSetNoAudio() && preset.generateDocument().getAudio().isNoAudio()))
				break;
		
			AudioComponentType componentDocument = component.getComponentDocument(false, null, null);
			
			int inputId;
			EDLType outputEdl = null;
			
			List<Pair<TimeCode, TimeCode>> intervals = parseEdl(componentDocument);
			
			// A multi-entry EDL is not trimmed; because intervals.size() is not 1, it is passed to
			// the output whenever it is effective.
			if (intervals.size() > 1) {
				warn("The input shape "+shape.getId()+" has an EDL with multiple " +
						"entries. This is not supported and the EDL will be ignored.");
			}
			
			// Example: one effective entry and no preserve flag gives a trimmed input and no
			// output EDL; with preserve on, or zero or several entries, the input stays whole and
			// the EDL goes on the output.
			if (hasEffectiveEDL(componentDocument)) {
				if (intervals.size() != 1 || preset.shouldPreserveEDL()) {
					outputEdl = componentDocument.getEdl();
					inputId = input.getInputId(component);
				} else {
					Pair<TimeCode, TimeCode> interval = intervals.get(0);
					inputId = input.getInputId(component, interval.getFirst(), interval.getSecond());
				}
			} else {
				inputId = input.getInputId(component);
			}
			ComplexJobType.Connection connection = objectFactory.createComplexJobTypeConnection();
			job.getConnection().add(connection);
		
			List<Integer> channels = preset.generateDocument().getAudio().getChannel();
			
			// Listed channels are taken from this component's stream one by one; an empty list
			// passes the whole stream as a plain input.
			if (!channels.isEmpty()) {
				for(Integer channel : channels) {
					ComplexJobAudioChannelMapInputType i = objectFactory.createComplexJobAudioChannelMapInputType();
					i.setId(inputId);
					i.setStream(component.getEssenceChannelId());
					i.setChannel(channel);
					connection.getAudioChannelMapInput().add(i);
				}
			} else {
				ComplexJobInputType connectionInput = objectFactory.createComplexJobInputType();
				connectionInput.setId(inputId);
				connectionInput.setStream(component.getEssenceChannelId());
				connection.getInput().add(connectionInput);
			}
			
			ComplexJobAudioOutputType connectionOutput = preset.getComplexJobAudioOutput();
			connectionOutput.getId().add(output.getId());
			connectionOutput.setEdl(outputEdl);
			connection.setAudioOutput(connectionOutput);
		}
	}

	/**
	 * Adds video connections for a plain transcode. An image sequence gets one connection from its
	 * file-list input; otherwise each video component gets one, with the same EDL choice as audio.
	 * Thumbnails and posters are each attached at most once, face detection to every video output,
	 * and overlays to the first.
	 */
	private void addVideoConnections(TranscodePresetInstance preset,
			ComplexJobType job, Input input, ComplexJobType.Output output, MediaShape shape, Output buildOutput) {
		
		List<ComplexJobVideoOutputType> videoOutputs = new ArrayList<ComplexJobVideoOutputType>();
		// True unless no-video is both set and true.
		boolean addVideoConnections = !preset.generateDocument().getVideo().isSetNoVideo() || !preset.generateDocument().getVideo().isNoVideo();
		
		// An image sequence uses its own job input, and clearing the flag keeps the component loop
		// from adding anything more.
		if (input.isImageSequence() && addVideoConnections) {
			VidiLogger.log(this, "Creating video output from image sequence");
			
			ComplexJobType.Connection connection = objectFactory.createComplexJobTypeConnection();
			job.getConnection().add(connection);
			
			ComplexJobVideoOutputType connectionOutput = preset.getComplexJobVideoOutput();
			connectionOutput.getId().add(output.getId());
			connection.setVideoOutput(connectionOutput);
		
			ComplexJobInputType connectionInput = objectFactory.createComplexJobInputType();
			connection.getInput().add(connectionInput);
			connectionInput.setId(input.getImageSequenceInputId());
			
			videoOutputs.add(connectionOutput);
			addVideoConnections = false;
		}

		// These flags span every component, so the first output able to take thumbnails or posters
		// gets them and later ones don't.
		boolean thumbnailsAdded = false;
		boolean postersAdded = false;
		
		for(VideoComponent component : input.videoComponents) {
			if((preset.generateDocument().getVideo().isSetNoVideo() && preset.generateDocument().getVideo().isNoVideo()) || !addVideoConnections)
				break;
			
			VideoComponentType componentDocument = component.getComponentDocument(false, null, null);
			
			int inputId;
			EDLType outputEdl = null;
			
			List<Pair<TimeCode, TimeCode>> intervals = parseEdl(componentDocument);
			
			if (intervals.size() > 1) {
				warn("The input shape "+shape.getId()+" has an EDL with multiple " +
						"entries. This is not supported and the EDL will be ignored.");
			}
			
			if (hasEffectiveEDL(componentDocument)) {
				if (intervals.size() != 1 || preset.shouldPreserveEDL()) {
					outputEdl = componentDocument.getEdl();
					inputId = input.getInputId(component);
				} else {
					Pair<TimeCode, TimeCode> interval = intervals.get(0);
					inputId = input.getInputId(component, interval.getFirst(), interval.getSecond());
				}
			} else {
				inputId = input.getInputId(component);
			}
			
			ComplexJobType.Connection connection = objectFactory.createComplexJobTypeConnection();
			job.getConnection().add(connection);
			
			ComplexJobInputType connectionInput = objectFactory.createComplexJobInputType();
			connectionInput.setId(inputId);
			connectionInput.setStream(component.getEssenceStreamId());
			
			ComplexJobVideoOutputType connectionOutput = preset.getComplexJobVideoOutput();
			connectionOutput.getId().add(output.getId());
			connectionOutput.setEdl(outputEdl);
			
			connection.setVideoOutput(connectionOutput);
			connection.getInput().add(connectionInput);
			
			videoOutputs.add(connectionOutput);
			
			// When the main input was trimmed, a separate output connection carries the
			// component's full EDL over the untrimmed input to produce thumbnails and posters; it
			// is added only if one of them was set on it.
			if (hasEffectiveEDL(componentDocument) && outputEdl == null && (!thumbnailsAdded || !postersAdded)) {
				ComplexJobVideoOutputType thumbnailOutput = objectFactory.createComplexJobVideoOutputType();
				thumbnailOutput.setEdl(componentDocument.getEdl());
				
				if (!thumbnailsAdded) {
					thumbnailsAdded = buildOutput.setupThumbnails(thumbnailOutput);
				}
				
				if (!postersAdded) {
					postersAdded = buildOutput.setupPosters(thumbnailOutput);
				}

				if (thumbnailOutput.isSetGenerateThumbnails() || thumbnailOutput.isSetGeneratePosters()) {
					ComplexJobType.Connection thumbnailConnection = objectFactory.createComplexJobTypeConnection();
					job.getConnection().add(thumbnailConnection);
					
					ComplexJobInputType thumbnailInput = objectFactory.createComplexJobInputType();
					thumbnailInput.setId(input.getInputId(component));
					thumbnailInput.setStream(component.getEssenceStreamId());
					
					thumbnailConnection.setVideoOutput(thumbnailOutput);
					thumbnailConnection.getInput().add(thumbnailInput);
				}
			}
			
			// Face detection goes on every component's main output; thumbnails and posters go here
			// only if the EDL branch didn't already add them.
			buildOutput.setupFaceDetect(connectionOutput);
			
			if (!thumbnailsAdded) {
				thumbnailsAdded = buildOutput.setupThumbnails(connectionOutput);
			}
			
			if (!postersAdded) {
				postersAdded = buildOutput.setupPosters(connectionOutput);
			}
		}
		
		// Overlays only go on the first video output
		for(ComplexJobVideoOutputType videoOutput: videoOutputs) {
			setupOverlays(videoOutput, buildOutput);
			break;
		}
	}
	
	/**
	 * One overlay request: the input whose video is drawn, its time span and its x, y position on
	 * the output picture.
	 */
	private class Overlay {
		private Input input;
		private TimeCode start;
		private TimeCode end;
		private int x;
		private int y;
		
		private Overlay(Input input, TimeCode start, TimeCode end, int x, int y) {
			this.input = input;
			this.start = start;
			this.end = end;
			this.x = x;
			this.y = y;
		}
	}
	
	/**
	 * Settings for one requested output: the preset, where files go, and optional clip name,
	 * overlays, thumbnails, posters and face detection. It is made only by transcode or join, and
	 * read during build.
	 */
	public class Output {
		private TranscodePresetInstance preset;
		private PathProvider pathProvider;
		private List<Overlay> overlays;
		private String clipName;
		private boolean createThumbnails;
		private String thumbnailPath;
		private String thubmnailDetectorPlugin;
		private TimeCode[] posterTimeCodes;
		private String posterPath;
		private String faceDetectPlugin;
		private String metadataUrl;
		
		private Output(TranscodePresetInstance preset, PathProvider pathProvider) {
			this.preset = preset;
			this.pathProvider = pathProvider;
			this.overlays = new ArrayList<Overlay>();
		}
		
		/**
		 * Video is wanted unless no-video is both set and true.
		 */
		public boolean shouldHaveVideo() {
			VideoTranscodePresetType video = preset.generateDocument().getVideo();
			return !video.isSetNoVideo() || !video.isNoVideo();
		}
		
		public Output setClipName(String clipName) {
			this.clipName = clipName;
			return this;
		}
		
		public Output setFaceDetectSettings(String faceDetectPlugin, String metadataUrl) {
			this.faceDetectPlugin = faceDetectPlugin;
			this.metadataUrl = metadataUrl;
			return this;
		}
		
		/**
		 * Thumbnails need a path; the detector plugin may be null and is passed on as given.
		 */
		public Output createThumbnails(String thumbnailPath, String detectorPlugin) {
			if (thumbnailPath == null) {
				throw new IllegalArgumentException("A thumbnail path is required for thumbnails to be created");
			}
			
			createThumbnails = true;
			this.thumbnailPath = thumbnailPath;
			this.thubmnailDetectorPlugin = detectorPlugin;
			return this;
		}
		
		/**
		 * A varargs call with no time codes passes an empty array, not null, so a path is still
		 * required; posters are only made when at least one time code is given.
		 */
		public Output createPosters(String posterPath, TimeCode... posterTimeCodes) {
			if (posterTimeCodes != null && posterPath == null) {
				throw new IllegalArgumentException("A post path is required for posters to be created");
			}

			this.posterTimeCodes = posterTimeCodes;
			this.posterPath = posterPath;
			return this;
		}
		
		public Output addOverlay(Input input, TimeCode start, TimeCode end, int x, int y) {
			Overlay overlay = new Overlay(input, start, end, x, y);
			overlays.add(overlay);
			return this;
		}
		
		/**
		 * The suffix is null for single-file outputs and the track id for OP-Atom files.
		 */
		private String getOutputFilePath(String containerFormat, String suffix) throws RequestException {
			return pathProvider.getOutputPath(containerFormat, suffix);
		}
		
		/**
		 * Applies face detection to every output in the list, and thumbnails and posters only to
		 * the first output that takes each.
		 */
		private void setupVideoOutputs(List<ComplexJobVideoOutputType> videoOutputs) {
			boolean thumbnailsAdded = false;
			boolean postersAdded = false;
			
			for(ComplexJobVideoOutputType connectionOutput: videoOutputs) {
				setupFaceDetect(connectionOutput);
				
				if (!thumbnailsAdded) {
					thumbnailsAdded = setupThumbnails(connectionOutput);
				}
				
				if (!postersAdded) {
					postersAdded = setupPosters(connectionOutput);
				}
			}
		}
		
		/**
		 * Face detection is added only when the preset asks for it and a plugin has been given.
		 */
		private boolean setupFaceDetect(ComplexJobVideoOutputType connectionOutput) {
			if (preset.isFaceDetect() && faceDetectPlugin != null) {
				ComplexJobVideoOutputType.DetectFaces detectFaces = objectFactory.createComplexJobVideoOutputTypeDetectFaces();
				detectFaces.setFaceDetectorPlugin(faceDetectPlugin);
				detectFaces.setMetadataUri(metadataUrl);
				connectionOutput.setDetectFaces(detectFaces);
				return true;
			}
			
			return false;
		}
		
		/**
		 * Returns true whenever thumbnails were requested, which lets callers attach them once;
		 * the period is copied only when the preset sets one.
		 */
		private boolean setupThumbnails(ComplexJobVideoOutputType connectionOutput) {
			if (createThumbnails) {
				ComplexJobVideoOutputType.GenerateThumbnails thumbnailType = objectFactory.createComplexJobVideoOutputTypeGenerateThumbnails();
				
				if (preset.generateDocument().isSetThumbnailPeriod()) {
					thumbnailType.setPeriod(preset.generateDocument().getThumbnailPeriod());
				}
				
				thumbnailType.getUri().add(thumbnailPath);
				thumbnailType.setResolution(preset.generateDocument().getThumbnailResolution());
				thumbnailType.setDetectorPlugin(thubmnailDetectorPlugin);
				
				connectionOutput.setGenerateThumbnails(thumbnailType);
				return true;
			}
			
			return false;
		}
		
		/**
		 * Adds every poster time code in the given order to a single poster request.
		 */
		private boolean setupPosters(ComplexJobVideoOutputType connectionOutput) {
			if (posterTimeCodes != null && posterTimeCodes.length > 0) {
				ComplexJobVideoOutputType.GeneratePosters posterType = objectFactory.createComplexJobVideoOutputTypeGeneratePosters();
				posterType.getUri().add(posterPath);
				posterType.setResolution(preset.generateDocument().getPosterResolution());
		
				for(TimeCode timeCode: posterTimeCodes) {
					posterType.getTimeCode().add(timeCode.toXml());
				}
				
				connectionOutput.setGeneratePosters(posterType);
				return true;
			}
			
			return false;
		}
	}
	
	/**
	 * One source shape and where its files live. Job inputs are created lazily per location and
	 * time range and cached, so each distinct file and range appears once in the job. An optional
	 * interval set with setInterval shifts and bounds every range asked for.
	 */
	public class Input {
		private MediaShape shape;
		private PartialFileDemuxerInfoType pfdi;
		/**
		 * The location for each component; the null key holds the default location used for
		 * components without their own entry.
		 */
		private Map<Component, String> files = new HashMap<Component, String>();
		private boolean isImageSequence;
		private List<String> imageFiles;
		private TimeCode frameDuration;
		
		private List<AudioComponent> audioComponents = new ArrayList<AudioComponent>();
		private List<VideoComponent> videoComponents = new ArrayList<VideoComponent>();
		private TimeCode start;
		private TimeCode end;
		/**
		 * Cache from file location, start seconds and end seconds (nulls when unbounded) to the
		 * job input id made for them.
		 */
		private Map<Triple<String, Double, Double>, Integer> inputs = new HashMap<Triple<String,Double,Double>, Integer>();
		
		/**
		 * Set on the first request, so one image sequence maps to one job input listing all its
		 * files.
		 */
		private Integer imageSequenceInputId;
		
		
		private Input(MediaShape shape) {
			this(shape, false, null, null);
		}
		
		/**
		 * For an image sequence, video components are left as an empty list, so the per-component
		 * video paths find nothing to add.
		 */
		private Input(MediaShape shape, boolean isImageSequence, List<String> imageFiles, TimeCode frameDuration) {
			this.shape = shape;
			this.isImageSequence = isImageSequence;
			this.imageFiles = imageFiles;
			this.frameDuration = frameDuration;
			
			if (isImageSequence) {
				this.audioComponents = shape.getAudioComponents();
			} else {
				this.audioComponents = shape.getAudioComponents();
				this.videoComponents = shape.getVideoComponents();
			}
		}
		
		public boolean isImageSequence() {
			return isImageSequence;
		}
		
		/**
		 * Only valid for image sequences. The first call adds a job input listing every image
		 * file, and later calls return the same id.
		 */
		private int getImageSequenceInputId() {
			if (!isImageSequence) {
				throw new IllegalStateException("This input is not an image sequence");
			}
			
			if (imageSequenceInputId == null) {
				VidiLogger.log(this, "Creating video input from image sequence");
				
				ComplexJobType.Input inputType = objectFactory.createComplexJobTypeInput();
				inputType.setId(nextInputId++);
				inputType.getUri().addAll(imageFiles);
				job.getInput().add(inputType);
				
				imageSequenceInputId = inputType.getId();
			}
			
			return imageSequenceInputId;
		}
		
		public Input setInterval(TimeCode start, TimeCode end) {
			this.start = start;
			this.end = end;
			return this;
		}
		
		/**
		 * The null matches the Component overload, so this sets the default location.
		 */
		public Input setLocation(String filePath) {
			return setLocation(null, filePath);
		}
		
		/**
		 * Sets the default location and the partial-file info, which is then attached to every job
		 * input made for this Input.
		 */
		public Input setLocation(String filePath, PartialFileDemuxerInfoType pfdi) {
			files.put(null, filePath);
			this.pfdi = pfdi;
			return this;
		}
		
		public Input setLocation(Component component, String filePath) {
			files.put(component, filePath);
			return this;
		}
		
		/**
		 * A component's own location wins over the default one; with neither set, an exception is
		 * thrown.
		 */
		private String getLocation(Component component) {
			if (files.containsKey(component)) {
				return files.get(component);
			} else if (files.containsKey(null)) {
				return files.get(null);
			}
			
			throw new IllegalStateException("No location set for component " + component.getId());
		}
		
		
		public boolean hasVideo() {
			return isImageSequence || shape.getVideoComponents().size() > 0;
		}

		public boolean hasInterval() {
			return start != null && end != null;
		}
		
		private int getInputId(Component component) {
			return getInputId(component, null, null);
		}
		
		private int getInputId(Component component, TimeCode start, TimeCode end) {
			return getOrCreateInput(component, start, end);
		}
		
		/**
		 * Finds or creates the job input for a component's file and range. Example: with an
		 * interval of 10 s to 20 s, a request without a range becomes 10–20, and a request for 2–5
		 * s becomes 12–15.
		 */
		private int getOrCreateInput(Component component, TimeCode in, TimeCode out) {
			String inputUrl = getLocation(component);
			
			if (start != null) {
				if (in == null) {
					in = start;
					out = end;
				} else {
					in = in.add(this.start);
					
					if (end != null) {
						// The end is the requested out value shifted by this Input's start.
						out = out.add(this.start);
					}
				}
			}
			
			
			// Keyed by seconds, so equal times in different time bases share one job input.
			Triple<String, Double, Double> partId = Triple.of(
					inputUrl, 
					in != null ? in.getSeconds() : null, 
				    out != null ? out.getSeconds() : null);
			
			Integer id = inputs.get(partId);
			
			if (id == null) {
				ComplexJobType.Input inputType = objectFactory.createComplexJobTypeInput();
				
				if (in != null) {
					TimeIntervalType interval = objectFactory.createTimeIntervalType();
					inputType.setInterval(interval);
					interval.setStart(in.toXml());
					
					if (out != null) {
						interval.setEnd(out.toXml());
					}
				}
				
				// The cached id and the job input's id are the same counter value, which is then
				// advanced for the next input.
				inputType.setId(nextInputId);
				inputType.getUri().add(inputUrl);
				inputType.setPartialFile(pfdi);
				job.getInput().add(inputType);
				inputs.put(partId, nextInputId);
				id = nextInputId;
				nextInputId++;
			}

			return id;
		}
	}
}
