package uk.co.quarator.fabric.protocol.jaxb;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the uk.co.quarator.fabric.protocol.jaxb package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ClipNumber_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "clipNumber");
    private final static QName _AudioTimelineFormat_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "audioTimelineFormat");
    /**
     * Dublin Core terms live in the purl.org terms namespace rather than the production namespace;
     * changing the URI here moves the element to a different XML namespace, even though the local
     * name stays the same.
     */
    private final static QName _Title_QNAME = new QName(
            "http://purl.org/dc/terms/", "title");
    private final static QName _EnabledIndicator_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "enabledIndicator");
    private final static QName _SequenceTimecodeIn_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "sequenceTimecodeIn");
    private final static QName _CopyrightTitle_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "copyrightTitle");
    private final static QName _PlannedShootingRatio_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "plannedShootingRatio");
    private final static QName _TrackNumber_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "trackNumber");
    private final static QName _TableOfContents_QNAME = new QName(
            "http://purl.org/dc/terms/", "tableOfContents");
    private final static QName _AccrualPolicy_QNAME = new QName(
            "http://purl.org/dc/terms/", "accrualPolicy");
    private final static QName _ProductionProject_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "productionProject");
    private final static QName _ShotDescription_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "shotDescription");
    private final static QName _RelevantSectionInMark_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "relevantSectionInMark");
    private final static QName _EssenceUuid_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "essenceUuid");
    private final static QName _AnnotationDescription_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "annotationDescription");
    private final static QName _MediaAssetOrigin_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "mediaAssetOrigin");
    private final static QName _Email_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "email");
    private final static QName _ClientMountPoint_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "clientMountPoint");
    private final static QName _ArchiveReason_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "archiveReason");
    private final static QName _TranslatorName_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "translatorName");
    private final static QName _AccrualPeriodicity_QNAME = new QName(
            "http://purl.org/dc/terms/", "accrualPeriodicity");
    private final static QName _FormatQuality_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "formatQuality");
    private final static QName _Size_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "size");
    private final static QName _Presenter_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "presenter");
    private final static QName _Mediator_QNAME = new QName(
            "http://purl.org/dc/terms/", "mediator");
    private final static QName _AnnotationSubtype_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "annotationSubtype");
    private final static QName _Language_QNAME = new QName(
            "http://purl.org/dc/terms/", "language");
    private final static QName _TakeNumber_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "takeNumber");
    private final static QName _TrackType_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "trackType");
    private final static QName _CommissionId_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "commissionId");
    private final static QName _MediaAssetBulkUpdate_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "mediaAssetBulkUpdate");
    private final static QName _FieldDominance_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "fieldDominance");
    private final static QName _ProxyType_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "proxyType");
    private final static QName _BibliographicCitation_QNAME = new QName(
            "http://purl.org/dc/terms/", "bibliographicCitation");
    private final static QName _AlbumCatalogueNumber_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "albumCatalogueNumber");
    private final static QName _DesktopEditDownloadName_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "desktopEditDownloadName");
    private final static QName _OutputFormat_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "outputFormat");
    private final static QName _AudioChannelCount_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "audioChannelCount");
    private final static QName _MediaAsset_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "mediaAsset");
    private final static QName _MediaAssetBulkUpdateResponse_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "mediaAssetBulkUpdateResponse");
    private final static QName _AccessRights_QNAME = new QName(
            "http://purl.org/dc/terms/", "accessRights");
    private final static QName _FolderCount_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "folderCount");
    private final static QName _EstimatedTransferTime_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "estimatedTransferTime");
    private final static QName _ClipTimecodeIn_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "clipTimecodeIn");
    private final static QName _Latitude_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "latitude");
    private final static QName _CraftDestination_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "craftDestination");
    private final static QName _AudioCodec_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "audioCodec");
    private final static QName _AlbumTrackSequence_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "albumTrackSequence");
    private final static QName _Composer_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "composer");
    private final static QName _MasterUuid_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "masterUuid");
    private final static QName _MediaAssetRendition_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "mediaAssetRendition");
    private final static QName _Format_QNAME = new QName(
            "http://purl.org/dc/terms/", "format");
    private final static QName _ParentFolder_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "parentFolder");
    private final static QName _AnnotationSubtypeDesc_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "annotationSubtypeDesc");
    private final static QName _DesktopEditDownload_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "desktopEditDownload");
    private final static QName _License_QNAME = new QName(
            "http://purl.org/dc/terms/", "license");
    private final static QName _VideoCodec_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "videoCodec");
    private final static QName _ProductionFolderItems_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "productionFolderItems");
    private final static QName _Filename_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "filename");
    private final static QName _Date_QNAME = new QName(
            "http://purl.org/dc/terms/", "date");
    private final static QName _NatureOfUse_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "natureOfUse");
    private final static QName _CaptureDeviceId_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "captureDeviceId");
    private final static QName _IngestType_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "ingestType");
    private final static QName _AccrualMethod_QNAME = new QName(
            "http://purl.org/dc/terms/", "accrualMethod");
    private final static QName _LogEntry_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "logEntry");
    private final static QName _Medium_QNAME = new QName(
            "http://purl.org/dc/terms/", "medium");
    private final static QName _CopyrightAnnotation_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "copyrightAnnotation");
    private final static QName _AssemblyXml_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "assemblyXml");
    private final static QName _OriginalProgrammeNumber_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "originalProgrammeNumber");
    private final static QName _AuthorName_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "authorName");
    private final static QName _ThirdParties_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "thirdParties");
    private final static QName _Scriptwriter_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "scriptwriter");
    private final static QName _DescriptionType_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "descriptionType");
    private final static QName _DisplayTitle_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "displayTitle");
    private final static QName _Em3ProgramUuid_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "em3ProgramUuid");
    private final static QName _DateAccepted_QNAME = new QName(
            "http://purl.org/dc/terms/", "dateAccepted");
    private final static QName _Longitude_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "longitude");
    private final static QName _Available_QNAME = new QName(
            "http://purl.org/dc/terms/", "available");
    private final static QName _Cameraman_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "cameraman");
    private final static QName _NewAssetsCount_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "newAssetsCount");
    private final static QName _RasterAspectRatio_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "rasterAspectRatio");
    private final static QName _AudioTrackIndicator_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "audioTrackIndicator");
    private final static QName _ItemDescription_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "itemDescription");
    private final static QName _FolderName_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "folderName");
    private final static QName _EffectSubType_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "effectSubType");
    private final static QName _EffectType_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "effectType");
    private final static QName _Valid_QNAME = new QName(
            "http://purl.org/dc/terms/", "valid");
    private final static QName _AudioTrackCount_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "audioTrackCount");
    private final static QName _CommentAnnotation_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "commentAnnotation");
    private final static QName _IsReferencedBy_QNAME = new QName(
            "http://purl.org/dc/terms/", "isReferencedBy");
    private final static QName _SequenceTimecodeOut_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "sequenceTimecodeOut");
    private final static QName _ItemTitle_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "itemTitle");
    private final static QName _ContributorAnnotation_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "contributorAnnotation");
    private final static QName _Coverage_QNAME = new QName(
            "http://purl.org/dc/terms/", "coverage");
    private final static QName _Temporal_QNAME = new QName(
            "http://purl.org/dc/terms/", "temporal");
    private final static QName _HasPart_QNAME = new QName(
            "http://purl.org/dc/terms/", "hasPart");
    private final static QName _CostCode_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "costCode");
    private final static QName _Assembly_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "assembly");
    private final static QName _ProductionFolder_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "productionFolder");
    private final static QName _OriginalSourceInTimecode_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "originalSourceInTimecode");
    private final static QName _SoundRecordist_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "soundRecordist");
    private final static QName _BusinessUnit_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "businessUnit");
    private final static QName _AlbumLabel_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "albumLabel");
    private final static QName _GeneralNotes_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "generalNotes");
    private final static QName _ShootDate_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "shootDate");
    private final static QName _Director_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "director");
    private final static QName _SMPTEWipeCode_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "SMPTEWipeCode");
    private final static QName _File_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "file");
    private final static QName _IsPartOf_QNAME = new QName(
            "http://purl.org/dc/terms/", "isPartOf");
    private final static QName _Identifier_QNAME = new QName(
            "http://purl.org/dc/terms/", "identifier");
    private final static QName _SupplierReferenceNumber_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "supplierReferenceNumber");
    private final static QName _PublicationDate_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "publicationDate");
    private final static QName _IsbnNumber_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "isbnNumber");
    private final static QName _Relation_QNAME = new QName(
            "http://purl.org/dc/terms/", "relation");
    private final static QName _Altitude_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "altitude");
    private final static QName _Alternative_QNAME = new QName(
            "http://purl.org/dc/terms/", "alternative");
    private final static QName _Modified_QNAME = new QName(
            "http://purl.org/dc/terms/", "modified");
    private final static QName _Requestor_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "requestor");
    private final static QName _Message_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "message");
    private final static QName _MediaAssetSubtype_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "mediaAssetSubtype");
    private final static QName _ArchiveState_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "archiveState");
    private final static QName _Publisher_QNAME = new QName(
            "http://purl.org/dc/terms/", "publisher");
    private final static QName _MediaAssetAnnotations_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "mediaAssetAnnotations");
    private final static QName _Viewed_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "viewed");
    private final static QName _Subject_QNAME = new QName(
            "http://purl.org/dc/terms/", "subject");
    private final static QName _Name_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "name");
    private final static QName _Acknowledgement_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "acknowledgement");
    private final static QName _DateCopyrighted_QNAME = new QName(
            "http://purl.org/dc/terms/", "dateCopyrighted");
    private final static QName _FrameHeight_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "frameHeight");
    private final static QName _UpdatedBy_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "updatedBy");
    private final static QName _Spatial_QNAME = new QName(
            "http://purl.org/dc/terms/", "spatial");
    private final static QName _DescriptiveAnnotation_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "descriptiveAnnotation");
    private final static QName _Rights_QNAME = new QName(
            "http://purl.org/dc/terms/", "rights");
    private final static QName _HasVersion_QNAME = new QName(
            "http://purl.org/dc/terms/", "hasVersion");
    private final static QName _AudioBitDepth_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "audioBitDepth");
    private final static QName _IsrcNumber_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "isrcNumber");
    private final static QName _EditRateType_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "editRateType");
    private final static QName _MediaStoreAssetUuid_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "mediaStoreAssetUuid");
    private final static QName _OutputDirectory_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "outputDirectory");
    private final static QName _SourceTimecodeOut_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "sourceTimecodeOut");
    private final static QName _StillFormat_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "stillFormat");
    private final static QName _TechnicalNotes_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "technicalNotes");
    private final static QName _Notes_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "notes");
    private final static QName _Extent_QNAME = new QName(
            "http://purl.org/dc/terms/", "extent");
    private final static QName _MuteIndicator_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "muteIndicator");
    private final static QName _CraftDestinations_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "craftDestinations");
    private final static QName _Arranger_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "arranger");
    private final static QName _Abstract_QNAME = new QName(
            "http://purl.org/dc/terms/", "abstract");
    private final static QName _FolderSubtype_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "folderSubtype");
    private final static QName _OriginalSourceName_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "originalSourceName");
    private final static QName _Audience_QNAME = new QName(
            "http://purl.org/dc/terms/", "audience");
    private final static QName _CreatedBy_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "createdBy");
    private final static QName _OriginalProgrammeTitle_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "originalProgrammeTitle");
    private final static QName _HasFormat_QNAME = new QName(
            "http://purl.org/dc/terms/", "hasFormat");
    private final static QName _MediaAssetRenditionSubtype_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "mediaAssetRenditionSubtype");
    private final static QName _SequenceRenderable_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "sequenceRenderable");
    private final static QName _RightsHolder_QNAME = new QName(
            "http://purl.org/dc/terms/", "rightsHolder");
    private final static QName _Type_QNAME = new QName(
            "http://purl.org/dc/terms/", "type");
    private final static QName _CompanyName_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "companyName");
    private final static QName _ContainsCopyright_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "containsCopyright");
    private final static QName _ThirdParty_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "thirdParty");
    private final static QName _Username_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "username");
    private final static QName _Requires_QNAME = new QName(
            "http://purl.org/dc/terms/", "requires");
    private final static QName _TransitionType_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "transitionType");
    private final static QName _Issued_QNAME = new QName(
            "http://purl.org/dc/terms/", "issued");
    private final static QName _AssetCount_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "assetCount");
    private final static QName _Duration_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "duration");
    private final static QName _SourceTimecodeIn_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "sourceTimecodeIn");
    private final static QName _ConformsTo_QNAME = new QName(
            "http://purl.org/dc/terms/", "conformsTo");
    private final static QName _Em3ProjectUuid_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "em3ProjectUuid");
    private final static QName _ClipTimecodeOut_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "clipTimecodeOut");
    private final static QName _Thumbnails_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "thumbnails");
    private final static QName _Anamorphic_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "anamorphic");
    private final static QName _Id_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "id");
    private final static QName _RoleType_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "roleType");
    private final static QName _IsAssembly_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "isAssembly");
    private final static QName _ClipType_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "clipType");
    private final static QName _FrameScanType_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "frameScanType");
    private final static QName _DateSubmitted_QNAME = new QName(
            "http://purl.org/dc/terms/", "dateSubmitted");
    private final static QName _ProductionDepartment_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "productionDepartment");
    private final static QName _References_QNAME = new QName(
            "http://purl.org/dc/terms/", "references");
    private final static QName _Created_QNAME = new QName(
            "http://purl.org/dc/terms/", "created");
    private final static QName _Contributor_QNAME = new QName(
            "http://purl.org/dc/terms/", "contributor");
    private final static QName _NotificationLastViewedDate_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "notificationLastViewedDate");
    private final static QName _VideoTimelineFormat_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "videoTimelineFormat");
    private final static QName _DesktopEditDownloads_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "desktopEditDownloads");
    private final static QName _TransitionSubType_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "transitionSubType");
    private final static QName _MinimumMediaAsset_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "minimumMediaAsset");
    private final static QName _Level_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "level");
    private final static QName _Provenance_QNAME = new QName(
            "http://purl.org/dc/terms/", "provenance");
    private final static QName _FrameWidth_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "frameWidth");
    private final static QName _TranscriptionAnnotation_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "transcriptionAnnotation");
    private final static QName _IsRequiredBy_QNAME = new QName(
            "http://purl.org/dc/terms/", "isRequiredBy");
    private final static QName _StateId_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "stateId");
    private final static QName _TypeOfMaterial_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "typeOfMaterial");
    private final static QName _Creator_QNAME = new QName(
            "http://purl.org/dc/terms/", "creator");
    private final static QName _EditRate_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "editRate");
    private final static QName _IsFormatOf_QNAME = new QName(
            "http://purl.org/dc/terms/", "isFormatOf");
    private final static QName _DropFrameIndicator_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "dropFrameIndicator");
    private final static QName _MediaAssetUuid_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "mediaAssetUuid");
    private final static QName _IsVersionOf_QNAME = new QName(
            "http://purl.org/dc/terms/", "isVersionOf");
    private final static QName _SourceName_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "sourceName");
    private final static QName _CaptureDate_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "captureDate");
    private final static QName _Source_QNAME = new QName(
            "http://purl.org/dc/terms/", "source");
    private final static QName _ShotType_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "shotType");
    private final static QName _MediaAssetAnnotation_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "mediaAssetAnnotation");
    private final static QName _RelevantSectionOutMark_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "relevantSectionOutMark");
    private final static QName _ArchivalInterest_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "archivalInterest");
    private final static QName _ArtistName_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "artistName");
    private final static QName _Comment_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "comment");
    private final static QName _Description_QNAME = new QName(
            "http://purl.org/dc/terms/", "description");
    private final static QName _Scene_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "scene");
    private final static QName _Performer_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "performer");
    private final static QName _EducationLevel_QNAME = new QName(
            "http://purl.org/dc/terms/", "educationLevel");
    private final static QName _AlbumName_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "albumName");
    private final static QName _IsReplacedBy_QNAME = new QName(
            "http://purl.org/dc/terms/", "isReplacedBy");
    private final static QName _DesktopEditDownloadUrl_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "desktopEditDownloadUrl");
    private final static QName _Reason_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "reason");
    private final static QName _InstructionalMethod_QNAME = new QName(
            "http://purl.org/dc/terms/", "instructionalMethod");
    private final static QName _GoodShotIndicator_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "goodShotIndicator");
    private final static QName _Replaces_QNAME = new QName(
            "http://purl.org/dc/terms/", "replaces");
    private final static QName _OriginalSourceId_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "originalSourceId");
    /**
     * From here on the constants back scoped declarations: the local name is only bound to this
     * QName inside the element class named in the constant, so the same local name may appear in
     * other scopes with a different Java type.
     */
    private final static QName _EffectParameterElementEffectParameterName_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "effectParameterName");
    private final static QName _EffectParameterElementEffectParameterValue_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "effectParameterValue");
    private final static QName _JobElementFailureDescription_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "failureDescription");
    private final static QName _JobElementStatus_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "status");
    /**
     * Same local name as the unscoped dc terms "created" but in the production namespace; the two
     * are distinct QNames and must not be merged.
     */
    private final static QName _JobElementCreated_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "created");
    private final static QName _JobElementFailureSubject_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "failureSubject");
    private final static QName _JobElementJobType_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "jobType");
    /**
     * Production-namespace "modified", distinct from the dc terms "modified" QName above.
     */
    private final static QName _JobElementModified_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "modified");
    private final static QName _JobElementLabel_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "label");
    private final static QName _ServiceValidationErrorElementFabricErrorCode_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "fabricErrorCode");
    private final static QName _ServiceValidationErrorElementFieldName_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "fieldName");
    private final static QName _Em3AssociationLookupVODataElementProductTitle_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "productTitle");
    private final static QName _Em3AssociationLookupVODataElementVersionTitle_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "versionTitle");
    private final static QName _Em3AssociationLookupVODataElementProductionProjectTitle_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "productionProjectTitle");
    private final static QName _Em3AssociationLookupVODataElementVersionNumber_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "versionNumber");
    private final static QName _Em3AssociationLookupVODataElementSeriesTitle_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "seriesTitle");
    private final static QName _Em3AssociationLookupVODataElementUuid_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "uuid");
    private final static QName _Em3AssociationLookupVODataElementVersionType_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "versionType");
    private final static QName _ProjectCloseConditionElementArchiveStateRequested_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "archiveStateRequested");
    private final static QName _ProjectCloseConditionElementIncomingMedia_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "incomingMedia");
    private final static QName _UserPreferenceElementPreference_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "preference");
    private final static QName _ScratchpadElementContent_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "content");
    private final static QName _ProjectStatisticElementArchiveStateSubmitted_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "archiveStateSubmitted");
    private final static QName _ProjectStatisticElementArchiveStateRejected_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "archiveStateRejected");
    private final static QName _ProjectStatisticElementArchiveStateNotRequested_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1",
            "archiveStateNotRequested");
    private final static QName _ConfigElementWipName_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "wipName");
    private final static QName _ConfigElementProjectId_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "projectId");
    /**
     * Error fields use the common namespace and hyphenated local names, unlike the production
     * elements; the hyphen must match the wire format exactly.
     */
    private final static QName _ErrorElementFabricErrorCode_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/common/1", "fabric-error-code");
    /**
     * Distinct from _Message_QNAME: same local name, different namespace, so error messages and
     * production messages never collide.
     */
    private final static QName _ErrorElementMessage_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/common/1", "message");
    private final static QName _ErrorElementStatusCode_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/common/1", "status-code");
    private final static QName _TransitionElementBorderWidth_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "borderWidth");
    private final static QName _TransitionElementDirection_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "direction");
    private final static QName _TransitionElementStartPercentage_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "startPercentage");
    private final static QName _TransitionElementVertRepeat_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "vertRepeat");
    private final static QName _TransitionElementColour_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "colour");
    private final static QName _TransitionElementEndPercentage_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "endPercentage");
    private final static QName _TransitionElementHorzRepeat_QNAME = new QName(
            "http://schema.fabric.quarator.co.uk/production/1", "horzRepeat");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * uk.co.quarator.fabric.protocol.jaxb
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ErrorsElement }
     * 
     */
    public ErrorsElement createErrorsElement() {
        return new ErrorsElement();
    }

    /**
     * Create an instance of {@link ErrorElement }
     * 
     */
    public ErrorElement createErrorElement() {
        return new ErrorElement();
    }

    /**
     * Create an instance of {@link OkElement }
     * 
     */
    public OkElement createOkElement() {
        return new OkElement();
    }

    /**
     * Create an instance of {@link RFC3066 }
     * 
     */
    public RFC3066 createRFC3066() {
        return new RFC3066();
    }

    /**
     * Create an instance of {@link Period }
     * 
     */
    public Period createPeriod() {
        return new Period();
    }

    /**
     * Create an instance of {@link DDC }
     * 
     */
    public DDC createDDC() {
        return new DDC();
    }

    /**
     * Create an instance of {@link ElementOrRefinementContainer }
     * 
     */
    public ElementOrRefinementContainer createElementOrRefinementContainer() {
        return new ElementOrRefinementContainer();
    }

    /**
     * Create an instance of {@link TGN }
     * 
     */
    public TGN createTGN() {
        return new TGN();
    }

    /**
     * Create an instance of {@link ISO3166 }
     * 
     */
    public ISO3166 createISO3166() {
        return new ISO3166();
    }

    /**
     * Create an instance of {@link MESH }
     * 
     */
    public MESH createMESH() {
        return new MESH();
    }

    /**
     * Create an instance of {@link Box }
     * 
     */
    public Box createBox() {
        return new Box();
    }

    /**
     * Create an instance of {@link IMT }
     * 
     */
    public IMT createIMT() {
        return new IMT();
    }

    /**
     * Create an instance of {@link W3CDTF }
     * 
     */
    public W3CDTF createW3CDTF() {
        return new W3CDTF();
    }

    /**
     * Create an instance of {@link LCC }
     * 
     */
    public LCC createLCC() {
        return new LCC();
    }

    /**
     * Create an instance of {@link RFC4646 }
     * 
     */
    public RFC4646 createRFC4646() {
        return new RFC4646();
    }

    /**
     * Create an instance of {@link ISO6392 }
     * 
     */
    public ISO6392 createISO6392() {
        return new ISO6392();
    }

    /**
     * Create an instance of {@link ISO6393 }
     * 
     */
    public ISO6393 createISO6393() {
        return new ISO6393();
    }

    /**
     * Create an instance of {@link LCSH }
     * 
     */
    public LCSH createLCSH() {
        return new LCSH();
    }

    /**
     * Create an instance of {@link UDC }
     * 
     */
    public UDC createUDC() {
        return new UDC();
    }

    /**
     * Create an instance of {@link RFC1766 }
     * 
     */
    public RFC1766 createRFC1766() {
        return new RFC1766();
    }

    /**
     * Create an instance of {@link Point }
     * 
     */
    public Point createPoint() {
        return new Point();
    }

    /**
     * Create an instance of {@link DCMIType }
     * 
     */
    public DCMIType createDCMIType() {
        return new DCMIType();
    }

    /**
     * Create an instance of {@link URI }
     * 
     */
    public URI createURI() {
        return new URI();
    }

    /**
     * Create an instance of {@link CleanupElement }
     * 
     */
    public CleanupElement createCleanupElement() {
        return new CleanupElement();
    }

    /**
     * Create an instance of {@link FilesElement }
     * 
     */
    public FilesElement createFilesElement() {
        return new FilesElement();
    }

    /**
     * Create an instance of {@link ProductionProjectType }
     * 
     */
    public ProductionProjectType createProductionProjectType() {
        return new ProductionProjectType();
    }

    /**
     * Create an instance of {@link EffectParametersElement }
     * 
     */
    public EffectParametersElement createEffectParametersElement() {
        return new EffectParametersElement();
    }

    /**
     * Create an instance of {@link EffectParameterElement }
     * 
     */
    public EffectParameterElement createEffectParameterElement() {
        return new EffectParameterElement();
    }

    /**
     * Create an instance of {@link ProductionFolderType }
     * 
     */
    public ProductionFolderType createProductionFolderType() {
        return new ProductionFolderType();
    }

    /**
     * Create an instance of {@link DesktopEditDownloadType }
     * 
     */
    public DesktopEditDownloadType createDesktopEditDownloadType() {
        return new DesktopEditDownloadType();
    }

    /**
     * Create an instance of {@link ProductionUsersElement }
     * 
     */
    public ProductionUsersElement createProductionUsersElement() {
        return new ProductionUsersElement();
    }

    /**
     * Create an instance of {@link ProductionUserElement }
     * 
     */
    public ProductionUserElement createProductionUserElement() {
        return new ProductionUserElement();
    }

    /**
     * Create an instance of {@link ArchiveNotesElement }
     * 
     */
    public ArchiveNotesElement createArchiveNotesElement() {
        return new ArchiveNotesElement();
    }

    /**
     * Create an instance of {@link ThirdPartyType }
     * 
     */
    public ThirdPartyType createThirdPartyType() {
        return new ThirdPartyType();
    }

    /**
     * Create an instance of {@link MediaAssetRenditionType }
     * 
     */
    public MediaAssetRenditionType createMediaAssetRenditionType() {
        return new MediaAssetRenditionType();
    }

    /**
     * Create an instance of {@link ReferentialData }
     * 
     */
    public ReferentialData createReferentialData() {
        return new ReferentialData();
    }

    /**
     * Create an instance of {@link ProjectStatisticElement }
     * 
     */
    public ProjectStatisticElement createProjectStatisticElement() {
        return new ProjectStatisticElement();
    }

    /**
     * Create an instance of {@link CraftDestinationType }
     * 
     */
    public CraftDestinationType createCraftDestinationType() {
        return new CraftDestinationType();
    }

    /**
     * Create an instance of {@link ProjectCloseConditionElement }
     * 
     */
    public ProjectCloseConditionElement createProjectCloseConditionElement() {
        return new ProjectCloseConditionElement();
    }

    /**
     * Create an instance of {@link LogNoteElement }
     * 
     */
    public LogNoteElement createLogNoteElement() {
        return new LogNoteElement();
    }

    /**
     * Create an instance of {@link NotificationsSummaryElement }
     * 
     */
    public NotificationsSummaryElement createNotificationsSummaryElement() {
        return new NotificationsSummaryElement();
    }

    /**
     * Create an instance of {@link NotificationSummaryElement }
     * 
     */
    public NotificationSummaryElement createNotificationSummaryElement() {
        return new NotificationSummaryElement();
    }

    /**
     * Create an instance of {@link CraftDestinationsType }
     * 
     */
    public CraftDestinationsType createCraftDestinationsType() {
        return new CraftDestinationsType();
    }

    /**
     * Create an instance of {@link MediaAssetType }
     * 
     */
    public MediaAssetType createMediaAssetType() {
        return new MediaAssetType();
    }

    /**
     * Create an instance of {@link ProductionProjectsElement }
     * 
     */
    public ProductionProjectsElement createProductionProjectsElement() {
        return new ProductionProjectsElement();
    }

    /**
     * Create an instance of {@link MediaAssetBulkUpdateResponseType }
     * 
     */
    public MediaAssetBulkUpdateResponseType createMediaAssetBulkUpdateResponseType() {
        return new MediaAssetBulkUpdateResponseType();
    }

    /**
     * Create an instance of {@link ScratchpadElement }
     * 
     */
    public ScratchpadElement createScratchpadElement() {
        return new ScratchpadElement();
    }

    /**
     * Create an instance of {@link MediaAssetBulkUpdateType }
     * 
     */
    public MediaAssetBulkUpdateType createMediaAssetBulkUpdateType() {
        return new MediaAssetBulkUpdateType();
    }

    /**
     * Create an instance of {@link OutputFormatsElement }
     * 
     */
    public OutputFormatsElement createOutputFormatsElement() {
        return new OutputFormatsElement();
    }

    /**
     * Create an instance of {@link DescriptionElement }
     * 
     */
    public DescriptionElement createDescriptionElement() {
        return new DescriptionElement();
    }

    /**
     * Create an instance of {@link MaToMsMapElement }
     * 
     */
    public MaToMsMapElement createMaToMsMapElement() {
        return new MaToMsMapElement();
    }

    /**
     * Create an instance of {@link MaToMsEntryElement }
     * 
     */
    public MaToMsEntryElement createMaToMsEntryElement() {
        return new MaToMsEntryElement();
    }

    /**
     * Create an instance of {@link DescriptiveAnnotationType }
     * 
     */
    public DescriptiveAnnotationType createDescriptiveAnnotationType() {
        return new DescriptiveAnnotationType();
    }

    /**
     * Create an instance of {@link MediaAssetRenditionsElement }
     * 
     */
    public MediaAssetRenditionsElement createMediaAssetRenditionsElement() {
        return new MediaAssetRenditionsElement();
    }

    /**
     * Create an instance of {@link ServiceValidationErrorElement }
     * 
     */
    public ServiceValidationErrorElement createServiceValidationErrorElement() {
        return new ServiceValidationErrorElement();
    }

    /**
     * Create an instance of {@link AnnotationDescriptionType }
     * 
     */
    public AnnotationDescriptionType createAnnotationDescriptionType() {
        return new AnnotationDescriptionType();
    }

    /**
     * Create an instance of {@link AnnotationDescriptionsElement }
     * 
     */
    public AnnotationDescriptionsElement createAnnotationDescriptionsElement() {
        return new AnnotationDescriptionsElement();
    }

    /**
     * Create an instance of {@link MediaAssetRenditionTracksElement }
     * 
     */
    public MediaAssetRenditionTracksElement createMediaAssetRenditionTracksElement() {
        return new MediaAssetRenditionTracksElement();
    }

    /**
     * Create an instance of {@link MediaAssetRenditionTrackElement }
     * 
     */
    public MediaAssetRenditionTrackElement createMediaAssetRenditionTrackElement() {
        return new MediaAssetRenditionTrackElement();
    }

    /**
     * Create an instance of {@link ProjectCloseStatusElement }
     * 
     */
    public ProjectCloseStatusElement createProjectCloseStatusElement() {
        return new ProjectCloseStatusElement();
    }

    /**
     * Create an instance of {@link TrackElement }
     * 
     */
    public TrackElement createTrackElement() {
        return new TrackElement();
    }

    /**
     * Create an instance of {@link TrackSegmentsElement }
     * 
     */
    public TrackSegmentsElement createTrackSegmentsElement() {
        return new TrackSegmentsElement();
    }

    /**
     * Create an instance of {@link TrackSegmentElement }
     * 
     */
    public TrackSegmentElement createTrackSegmentElement() {
        return new TrackSegmentElement();
    }

    /**
     * Create an instance of {@link TransitionElement }
     * 
     */
    public TransitionElement createTransitionElement() {
        return new TransitionElement();
    }

    /**
     * Create an instance of {@link EffectElement }
     * 
     */
    public EffectElement createEffectElement() {
        return new EffectElement();
    }

    /**
     * Create an instance of {@link MediaAssetAnnotationsType }
     * 
     */
    public MediaAssetAnnotationsType createMediaAssetAnnotationsType() {
        return new MediaAssetAnnotationsType();
    }

    /**
     * Create an instance of {@link TimelineFormatType }
     * 
     */
    public TimelineFormatType createTimelineFormatType() {
        return new TimelineFormatType();
    }

    /**
     * Create an instance of {@link JobsElement }
     * 
     */
    public JobsElement createJobsElement() {
        return new JobsElement();
    }

    /**
     * Create an instance of {@link JobElement }
     * 
     */
    public JobElement createJobElement() {
        return new JobElement();
    }

    /**
     * Create an instance of {@link SequenceTracksElement }
     * 
     */
    public SequenceTracksElement createSequenceTracksElement() {
        return new SequenceTracksElement();
    }

    /**
     * Create an instance of {@link ServiceValidationErrorsElement }
     * 
     */
    public ServiceValidationErrorsElement createServiceValidationErrorsElement() {
        return new ServiceValidationErrorsElement();
    }

    /**
     * Create an instance of {@link ConfigElement }
     * 
     */
    public ConfigElement createConfigElement() {
        return new ConfigElement();
    }

    /**
     * Create an instance of {@link CraftTransferDetailsElement }
     * 
     */
    public CraftTransferDetailsElement createCraftTransferDetailsElement() {
        return new CraftTransferDetailsElement();
    }

    /**
     * Create an instance of {@link BusinessUnitType }
     * 
     */
    public BusinessUnitType createBusinessUnitType() {
        return new BusinessUnitType();
    }

    /**
     * Create an instance of {@link MediaAssetAnnotationType }
     * 
     */
    public MediaAssetAnnotationType createMediaAssetAnnotationType() {
        return new MediaAssetAnnotationType();
    }

    /**
     * Create an instance of {@link AssemblyType }
     * 
     */
    public AssemblyType createAssemblyType() {
        return new AssemblyType();
    }

    /**
     * Create an instance of {@link DirectoryWatcherErrorElement }
     * 
     */
    public DirectoryWatcherErrorElement createDirectoryWatcherErrorElement() {
        return new DirectoryWatcherErrorElement();
    }

    /**
     * Create an instance of {@link ContributorAnnotationType }
     * 
     */
    public ContributorAnnotationType createContributorAnnotationType() {
        return new ContributorAnnotationType();
    }

    /**
     * Create an instance of {@link CommentAnnotationType }
     * 
     */
    public CommentAnnotationType createCommentAnnotationType() {
        return new CommentAnnotationType();
    }

    /**
     * Create an instance of {@link ProductionFoldersElement }
     * 
     */
    public ProductionFoldersElement createProductionFoldersElement() {
        return new ProductionFoldersElement();
    }

    /**
     * Create an instance of {@link TranscriptionAnnotationType }
     * 
     */
    public TranscriptionAnnotationType createTranscriptionAnnotationType() {
        return new TranscriptionAnnotationType();
    }

    /**
     * Create an instance of {@link MinimumMediaAssetType }
     * 
     */
    public MinimumMediaAssetType createMinimumMediaAssetType() {
        return new MinimumMediaAssetType();
    }

    /**
     * Create an instance of {@link IngestJobElement }
     * 
     */
    public IngestJobElement createIngestJobElement() {
        return new IngestJobElement();
    }

    /**
     * Create an instance of {@link RestrictionElement }
     * 
     */
    public RestrictionElement createRestrictionElement() {
        return new RestrictionElement();
    }

    /**
     * Create an instance of {@link ArchiveSubmissionElement }
     * 
     */
    public ArchiveSubmissionElement createArchiveSubmissionElement() {
        return new ArchiveSubmissionElement();
    }

    /**
     * Create an instance of {@link MediaAssetsElement }
     * 
     */
    public MediaAssetsElement createMediaAssetsElement() {
        return new MediaAssetsElement();
    }

    /**
     * Create an instance of {@link DesktopEditDownloadsType }
     * 
     */
    public DesktopEditDownloadsType createDesktopEditDownloadsType() {
        return new DesktopEditDownloadsType();
    }

    /**
     * Create an instance of {@link ThumbnailElement }
     * 
     */
    public ThumbnailElement createThumbnailElement() {
        return new ThumbnailElement();
    }

    /**
     * Create an instance of {@link UserPreferenceElement }
     * 
     */
    public UserPreferenceElement createUserPreferenceElement() {
        return new UserPreferenceElement();
    }

    /**
     * Create an instance of {@link ThirdPartiesType }
     * 
     */
    public ThirdPartiesType createThirdPartiesType() {
        return new ThirdPartiesType();
    }

    /**
     * Create an instance of {@link LogEntryType }
     * 
     */
    public LogEntryType createLogEntryType() {
        return new LogEntryType();
    }

    /**
     * Create an instance of {@link RecordingLocationNameElement }
     * 
     */
    public RecordingLocationNameElement createRecordingLocationNameElement() {
        return new RecordingLocationNameElement();
    }

    /**
     * Create an instance of {@link CopyrightAnnotationType }
     * 
     */
    public CopyrightAnnotationType createCopyrightAnnotationType() {
        return new CopyrightAnnotationType();
    }

    /**
     * Create an instance of {@link MinimumMediaAssetsElement }
     * 
     */
    public MinimumMediaAssetsElement createMinimumMediaAssetsElement() {
        return new MinimumMediaAssetsElement();
    }

    /**
     * Create an instance of {@link Em3AssociationsLookupVOElement }
     * 
     */
    public Em3AssociationsLookupVOElement createEm3AssociationsLookupVOElement() {
        return new Em3AssociationsLookupVOElement();
    }

    /**
     * Create an instance of {@link Em3AssociationLookupVODataElement }
     * 
     */
    public Em3AssociationLookupVODataElement createEm3AssociationLookupVODataElement() {
        return new Em3AssociationLookupVODataElement();
    }

    /**
     * Create an instance of {@link ThumbnailTypes }
     * 
     */
    public ThumbnailTypes createThumbnailTypes() {
        return new ThumbnailTypes();
    }

    /**
     * Create an instance of {@link ProductionFolderItemsType }
     * 
     */
    public ProductionFolderItemsType createProductionFolderItemsType() {
        return new ProductionFolderItemsType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "clipNumber")
    public JAXBElement<Long> createClipNumber(Long value) {
        // The scope argument is null for all global elements, so these JAXBElements are valid
        // anywhere the schema allows the element; a null value marshals as an element with no
        // content or xsi:nil, depending on the context's handling.
        return new JAXBElement<Long>(_ClipNumber_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link TimelineFormatType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "audioTimelineFormat")
    public JAXBElement<TimelineFormatType> createAudioTimelineFormat(
            TimelineFormatType value) {
        return new JAXBElement<TimelineFormatType>(_AudioTimelineFormat_QNAME,
                TimelineFormatType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "title", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "title")
    public JAXBElement<SimpleLiteral> createTitle(SimpleLiteral value) {
        // This dc terms element is declared as a substitute for the elements-namespace "title"
        // head, so it can appear wherever that head element is allowed.
        return new JAXBElement<SimpleLiteral>(_Title_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "enabledIndicator")
    public JAXBElement<Boolean> createEnabledIndicator(Boolean value) {
        return new JAXBElement<Boolean>(_EnabledIndicator_QNAME,
                Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "sequenceTimecodeIn")
    public JAXBElement<Long> createSequenceTimecodeIn(Long value) {
        return new JAXBElement<Long>(_SequenceTimecodeIn_QNAME, Long.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "copyrightTitle")
    public JAXBElement<String> createCopyrightTitle(String value) {
        return new JAXBElement<String>(_CopyrightTitle_QNAME, String.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "plannedShootingRatio")
    public JAXBElement<String> createPlannedShootingRatio(String value) {
        return new JAXBElement<String>(_PlannedShootingRatio_QNAME,
                String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "trackNumber")
    public JAXBElement<Integer> createTrackNumber(Integer value) {
        return new JAXBElement<Integer>(_TrackNumber_QNAME, Integer.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "tableOfContents", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "description")
    public JAXBElement<SimpleLiteral> createTableOfContents(
            SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_TableOfContents_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "accrualPolicy", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "any")
    public JAXBElement<SimpleLiteral> createAccrualPolicy(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_AccrualPolicy_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ProductionProjectType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "productionProject")
    public JAXBElement<ProductionProjectType> createProductionProject(
            ProductionProjectType value) {
        return new JAXBElement<ProductionProjectType>(_ProductionProject_QNAME,
                ProductionProjectType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "shotDescription")
    public JAXBElement<String> createShotDescription(String value) {
        return new JAXBElement<String>(_ShotDescription_QNAME, String.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "relevantSectionInMark")
    public JAXBElement<Long> createRelevantSectionInMark(Long value) {
        return new JAXBElement<Long>(_RelevantSectionInMark_QNAME, Long.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "essenceUuid")
    public JAXBElement<String> createEssenceUuid(String value) {
        return new JAXBElement<String>(_EssenceUuid_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link AnnotationDescriptionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "annotationDescription")
    public JAXBElement<AnnotationDescriptionType> createAnnotationDescription(
            AnnotationDescriptionType value) {
        return new JAXBElement<AnnotationDescriptionType>(
                _AnnotationDescription_QNAME, AnnotationDescriptionType.class,
                null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "mediaAssetOrigin")
    public JAXBElement<ReferentialData> createMediaAssetOrigin(
            ReferentialData value) {
        return new JAXBElement<ReferentialData>(_MediaAssetOrigin_QNAME,
                ReferentialData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "email")
    public JAXBElement<String> createEmail(String value) {
        return new JAXBElement<String>(_Email_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "clientMountPoint")
    public JAXBElement<String> createClientMountPoint(String value) {
        return new JAXBElement<String>(_ClientMountPoint_QNAME, String.class,
                null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "archiveReason")
    public JAXBElement<ReferentialData> createArchiveReason(
            ReferentialData value) {
        return new JAXBElement<ReferentialData>(_ArchiveReason_QNAME,
                ReferentialData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "translatorName")
    public JAXBElement<String> createTranslatorName(String value) {
        return new JAXBElement<String>(_TranslatorName_QNAME, String.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "accrualPeriodicity", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "any")
    public JAXBElement<SimpleLiteral> createAccrualPeriodicity(
            SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_AccrualPeriodicity_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "formatQuality")
    public JAXBElement<ReferentialData> createFormatQuality(
            ReferentialData value) {
        return new JAXBElement<ReferentialData>(_FormatQuality_QNAME,
                ReferentialData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "size")
    public JAXBElement<Long> createSize(Long value) {
        return new JAXBElement<Long>(_Size_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "presenter")
    public JAXBElement<String> createPresenter(String value) {
        return new JAXBElement<String>(_Presenter_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "mediator", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "audience")
    public JAXBElement<SimpleLiteral> createMediator(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Mediator_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "annotationSubtype")
    public JAXBElement<ReferentialData> createAnnotationSubtype(
            ReferentialData value) {
        return new JAXBElement<ReferentialData>(_AnnotationSubtype_QNAME,
                ReferentialData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "language", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "language")
    public JAXBElement<SimpleLiteral> createLanguage(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Language_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "takeNumber")
    public JAXBElement<String> createTakeNumber(String value) {
        return new JAXBElement<String>(_TakeNumber_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "trackType")
    public JAXBElement<ReferentialData> createTrackType(ReferentialData value) {
        return new JAXBElement<ReferentialData>(_TrackType_QNAME,
                ReferentialData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "commissionId")
    public JAXBElement<Integer> createCommissionId(Integer value) {
        return new JAXBElement<Integer>(_CommissionId_QNAME, Integer.class,
                null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link MediaAssetBulkUpdateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "mediaAssetBulkUpdate")
    public JAXBElement<MediaAssetBulkUpdateType> createMediaAssetBulkUpdate(
            MediaAssetBulkUpdateType value) {
        return new JAXBElement<MediaAssetBulkUpdateType>(
                _MediaAssetBulkUpdate_QNAME, MediaAssetBulkUpdateType.class,
                null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link FieldDominanceEnumType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "fieldDominance", defaultValue = "TopFieldFirst")
    public JAXBElement<FieldDominanceEnumType> createFieldDominance(
            FieldDominanceEnumType value) {
        // The declaration carries defaultValue TopFieldFirst, which the binding applies when the
        // element is present but empty; passing null here does not pick that default.
        return new JAXBElement<FieldDominanceEnumType>(_FieldDominance_QNAME,
                FieldDominanceEnumType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "proxyType")
    public JAXBElement<String> createProxyType(String value) {
        return new JAXBElement<String>(_ProxyType_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "bibliographicCitation", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "identifier")
    public JAXBElement<SimpleLiteral> createBibliographicCitation(
            SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_BibliographicCitation_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "albumCatalogueNumber")
    public JAXBElement<String> createAlbumCatalogueNumber(String value) {
        return new JAXBElement<String>(_AlbumCatalogueNumber_QNAME,
                String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "desktopEditDownloadName")
    public JAXBElement<String> createDesktopEditDownloadName(String value) {
        return new JAXBElement<String>(_DesktopEditDownloadName_QNAME,
                String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "outputFormat")
    public JAXBElement<String> createOutputFormat(String value) {
        return new JAXBElement<String>(_OutputFormat_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "audioChannelCount")
    public JAXBElement<Integer> createAudioChannelCount(Integer value) {
        return new JAXBElement<Integer>(_AudioChannelCount_QNAME,
                Integer.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link MediaAssetType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "mediaAsset")
    public JAXBElement<MediaAssetType> createMediaAsset(MediaAssetType value) {
        return new JAXBElement<MediaAssetType>(_MediaAsset_QNAME,
                MediaAssetType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link MediaAssetBulkUpdateResponseType }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "mediaAssetBulkUpdateResponse")
    public JAXBElement<MediaAssetBulkUpdateResponseType> createMediaAssetBulkUpdateResponse(
            MediaAssetBulkUpdateResponseType value) {
        return new JAXBElement<MediaAssetBulkUpdateResponseType>(
                _MediaAssetBulkUpdateResponse_QNAME,
                MediaAssetBulkUpdateResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "accessRights", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "rights")
    public JAXBElement<SimpleLiteral> createAccessRights(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_AccessRights_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "folderCount")
    public JAXBElement<Integer> createFolderCount(Integer value) {
        return new JAXBElement<Integer>(_FolderCount_QNAME, Integer.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "estimatedTransferTime")
    public JAXBElement<Long> createEstimatedTransferTime(Long value) {
        return new JAXBElement<Long>(_EstimatedTransferTime_QNAME, Long.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "clipTimecodeIn")
    public JAXBElement<Long> createClipTimecodeIn(Long value) {
        return new JAXBElement<Long>(_ClipTimecodeIn_QNAME, Long.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "latitude")
    public JAXBElement<String> createLatitude(String value) {
        return new JAXBElement<String>(_Latitude_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link CraftDestinationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "craftDestination")
    public JAXBElement<CraftDestinationType> createCraftDestination(
            CraftDestinationType value) {
        return new JAXBElement<CraftDestinationType>(_CraftDestination_QNAME,
                CraftDestinationType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "audioCodec")
    public JAXBElement<ReferentialData> createAudioCodec(ReferentialData value) {
        return new JAXBElement<ReferentialData>(_AudioCodec_QNAME,
                ReferentialData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "albumTrackSequence")
    public JAXBElement<String> createAlbumTrackSequence(String value) {
        return new JAXBElement<String>(_AlbumTrackSequence_QNAME, String.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "composer")
    public JAXBElement<String> createComposer(String value) {
        return new JAXBElement<String>(_Composer_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "masterUuid")
    public JAXBElement<String> createMasterUuid(String value) {
        return new JAXBElement<String>(_MasterUuid_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link MediaAssetRenditionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "mediaAssetRendition")
    public JAXBElement<MediaAssetRenditionType> createMediaAssetRendition(
            MediaAssetRenditionType value) {
        return new JAXBElement<MediaAssetRenditionType>(_MediaAssetRendition_QNAME,
                MediaAssetRenditionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "format", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "format")
    public JAXBElement<SimpleLiteral> createFormat(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Format_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ProductionFolderType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "parentFolder")
    public JAXBElement<ProductionFolderType> createParentFolder(
            ProductionFolderType value) {
        return new JAXBElement<ProductionFolderType>(_ParentFolder_QNAME,
                ProductionFolderType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "annotationSubtypeDesc")
    public JAXBElement<String> createAnnotationSubtypeDesc(String value) {
        return new JAXBElement<String>(_AnnotationSubtypeDesc_QNAME,
                String.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link DesktopEditDownloadType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "desktopEditDownload")
    public JAXBElement<DesktopEditDownloadType> createDesktopEditDownload(
            DesktopEditDownloadType value) {
        return new JAXBElement<DesktopEditDownloadType>(_DesktopEditDownload_QNAME,
                DesktopEditDownloadType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "license", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "rights")
    public JAXBElement<SimpleLiteral> createLicense(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_License_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "videoCodec")
    public JAXBElement<ReferentialData> createVideoCodec(ReferentialData value) {
        return new JAXBElement<ReferentialData>(_VideoCodec_QNAME,
                ReferentialData.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ProductionFolderItemsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "productionFolderItems")
    public JAXBElement<ProductionFolderItemsType> createProductionFolderItems(
            ProductionFolderItemsType value) {
        return new JAXBElement<ProductionFolderItemsType>(_ProductionFolderItems_QNAME,
                ProductionFolderItemsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "filename")
    public JAXBElement<String> createFilename(String value) {
        return new JAXBElement<String>(_Filename_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "date", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "date")
    public JAXBElement<SimpleLiteral> createDate(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Date_QNAME, SimpleLiteral.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "natureOfUse")
    public JAXBElement<String> createNatureOfUse(String value) {
        return new JAXBElement<String>(_NatureOfUse_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "captureDeviceId")
    public JAXBElement<String> createCaptureDeviceId(String value) {
        return new JAXBElement<String>(_CaptureDeviceId_QNAME, String.class,
                null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "ingestType")
    public JAXBElement<ReferentialData> createIngestType(ReferentialData value) {
        return new JAXBElement<ReferentialData>(_IngestType_QNAME,
                ReferentialData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "accrualMethod", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "any")
    public JAXBElement<SimpleLiteral> createAccrualMethod(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_AccrualMethod_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link LogEntryType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "logEntry")
    public JAXBElement<LogEntryType> createLogEntry(LogEntryType value) {
        return new JAXBElement<LogEntryType>(_LogEntry_QNAME,
                LogEntryType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "medium", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "format")
    public JAXBElement<SimpleLiteral> createMedium(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Medium_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link CopyrightAnnotationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "copyrightAnnotation")
    public JAXBElement<CopyrightAnnotationType> createCopyrightAnnotation(
            CopyrightAnnotationType value) {
        return new JAXBElement<CopyrightAnnotationType>(_CopyrightAnnotation_QNAME,
                CopyrightAnnotationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "assemblyXml")
    public JAXBElement<String> createAssemblyXml(String value) {
        return new JAXBElement<String>(_AssemblyXml_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "originalProgrammeNumber")
    public JAXBElement<String> createOriginalProgrammeNumber(String value) {
        return new JAXBElement<String>(_OriginalProgrammeNumber_QNAME,
                String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "authorName")
    public JAXBElement<String> createAuthorName(String value) {
        return new JAXBElement<String>(_AuthorName_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ThirdPartiesType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "thirdParties")
    public JAXBElement<ThirdPartiesType> createThirdParties(
            ThirdPartiesType value) {
        return new JAXBElement<ThirdPartiesType>(_ThirdParties_QNAME,
                ThirdPartiesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "scriptwriter")
    public JAXBElement<String> createScriptwriter(String value) {
        return new JAXBElement<String>(_Scriptwriter_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "descriptionType")
    public JAXBElement<ReferentialData> createDescriptionType(
            ReferentialData value) {
        return new JAXBElement<ReferentialData>(_DescriptionType_QNAME,
                ReferentialData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "displayTitle")
    public JAXBElement<String> createDisplayTitle(String value) {
        return new JAXBElement<String>(_DisplayTitle_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "em3ProgramUuid")
    public JAXBElement<String> createEm3ProgramUuid(String value) {
        return new JAXBElement<String>(_Em3ProgramUuid_QNAME, String.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "dateAccepted", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "date")
    public JAXBElement<SimpleLiteral> createDateAccepted(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_DateAccepted_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "longitude")
    public JAXBElement<String> createLongitude(String value) {
        return new JAXBElement<String>(_Longitude_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "available", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "date")
    public JAXBElement<SimpleLiteral> createAvailable(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Available_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "cameraman")
    public JAXBElement<String> createCameraman(String value) {
        return new JAXBElement<String>(_Cameraman_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "newAssetsCount")
    public JAXBElement<Integer> createNewAssetsCount(Integer value) {
        return new JAXBElement<Integer>(_NewAssetsCount_QNAME, Integer.class,
                null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "rasterAspectRatio")
    public JAXBElement<ReferentialData> createRasterAspectRatio(
            ReferentialData value) {
        return new JAXBElement<ReferentialData>(_RasterAspectRatio_QNAME,
                ReferentialData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "audioTrackIndicator")
    public JAXBElement<Boolean> createAudioTrackIndicator(Boolean value) {
        return new JAXBElement<Boolean>(_AudioTrackIndicator_QNAME,
                Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "itemDescription")
    public JAXBElement<String> createItemDescription(String value) {
        return new JAXBElement<String>(_ItemDescription_QNAME, String.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "folderName")
    public JAXBElement<String> createFolderName(String value) {
        return new JAXBElement<String>(_FolderName_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link EffectSubTypeType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "effectSubType")
    public JAXBElement<EffectSubTypeType> createEffectSubType(
            EffectSubTypeType value) {
        return new JAXBElement<EffectSubTypeType>(_EffectSubType_QNAME,
                EffectSubTypeType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link EffectTypeType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "effectType")
    public JAXBElement<EffectTypeType> createEffectType(EffectTypeType value) {
        return new JAXBElement<EffectTypeType>(_EffectType_QNAME,
                EffectTypeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "valid", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "date")
    public JAXBElement<SimpleLiteral> createValid(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Valid_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "audioTrackCount")
    public JAXBElement<Integer> createAudioTrackCount(Integer value) {
        return new JAXBElement<Integer>(_AudioTrackCount_QNAME, Integer.class,
                null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link CommentAnnotationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "commentAnnotation")
    public JAXBElement<CommentAnnotationType> createCommentAnnotation(
            CommentAnnotationType value) {
        return new JAXBElement<CommentAnnotationType>(_CommentAnnotation_QNAME,
                CommentAnnotationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "isReferencedBy", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "relation")
    public JAXBElement<SimpleLiteral> createIsReferencedBy(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_IsReferencedBy_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "sequenceTimecodeOut")
    public JAXBElement<Long> createSequenceTimecodeOut(Long value) {
        return new JAXBElement<Long>(_SequenceTimecodeOut_QNAME, Long.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "itemTitle")
    public JAXBElement<String> createItemTitle(String value) {
        return new JAXBElement<String>(_ItemTitle_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ContributorAnnotationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "contributorAnnotation")
    public JAXBElement<ContributorAnnotationType> createContributorAnnotation(
            ContributorAnnotationType value) {
        return new JAXBElement<ContributorAnnotationType>(_ContributorAnnotation_QNAME,
                ContributorAnnotationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "coverage", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "coverage")
    public JAXBElement<SimpleLiteral> createCoverage(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Coverage_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "temporal", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "coverage")
    public JAXBElement<SimpleLiteral> createTemporal(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Temporal_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "hasPart", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "relation")
    public JAXBElement<SimpleLiteral> createHasPart(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_HasPart_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "costCode")
    public JAXBElement<String> createCostCode(String value) {
        return new JAXBElement<String>(_CostCode_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AssemblyType }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "assembly")
    public JAXBElement<AssemblyType> createAssembly(AssemblyType value) {
        return new JAXBElement<AssemblyType>(_Assembly_QNAME,
                AssemblyType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ProductionFolderType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "productionFolder")
    public JAXBElement<ProductionFolderType> createProductionFolder(
            ProductionFolderType value) {
        return new JAXBElement<ProductionFolderType>(_ProductionFolder_QNAME,
                ProductionFolderType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "originalSourceInTimecode")
    public JAXBElement<Long> createOriginalSourceInTimecode(Long value) {
        return new JAXBElement<Long>(_OriginalSourceInTimecode_QNAME,
                Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "soundRecordist")
    public JAXBElement<String> createSoundRecordist(String value) {
        return new JAXBElement<String>(_SoundRecordist_QNAME, String.class,
                null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link BusinessUnitType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "businessUnit")
    public JAXBElement<BusinessUnitType> createBusinessUnit(
            BusinessUnitType value) {
        return new JAXBElement<BusinessUnitType>(_BusinessUnit_QNAME,
                BusinessUnitType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "albumLabel")
    public JAXBElement<String> createAlbumLabel(String value) {
        return new JAXBElement<String>(_AlbumLabel_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "generalNotes")
    public JAXBElement<String> createGeneralNotes(String value) {
        return new JAXBElement<String>(_GeneralNotes_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "shootDate", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "date")
    public JAXBElement<SimpleLiteral> createShootDate(SimpleLiteral value) {
        // Although in the production namespace, shootDate substitutes for the dc terms "date"
        // head, so it is accepted anywhere a dc terms date is.
        return new JAXBElement<SimpleLiteral>(_ShootDate_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "director")
    public JAXBElement<String> createDirector(String value) {
        return new JAXBElement<String>(_Director_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "SMPTEWipeCode")
    public JAXBElement<Integer> createSMPTEWipeCode(Integer value) {
        return new JAXBElement<Integer>(_SMPTEWipeCode_QNAME, Integer.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "file")
    public JAXBElement<String> createFile(String value) {
        return new JAXBElement<String>(_File_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "isPartOf", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "relation")
    public JAXBElement<SimpleLiteral> createIsPartOf(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_IsPartOf_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "identifier", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "identifier")
    public JAXBElement<SimpleLiteral> createIdentifier(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Identifier_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "supplierReferenceNumber")
    public JAXBElement<String> createSupplierReferenceNumber(String value) {
        return new JAXBElement<String>(_SupplierReferenceNumber_QNAME,
                String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "publicationDate", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "date")
    public JAXBElement<SimpleLiteral> createPublicationDate(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_PublicationDate_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "isbnNumber")
    public JAXBElement<String> createIsbnNumber(String value) {
        return new JAXBElement<String>(_IsbnNumber_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "relation", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "relation")
    public JAXBElement<SimpleLiteral> createRelation(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Relation_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "altitude")
    public JAXBElement<String> createAltitude(String value) {
        return new JAXBElement<String>(_Altitude_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "alternative", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "title")
    public JAXBElement<SimpleLiteral> createAlternative(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Alternative_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "modified", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "date")
    public JAXBElement<SimpleLiteral> createModified(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Modified_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "requestor")
    public JAXBElement<String> createRequestor(String value) {
        return new JAXBElement<String>(_Requestor_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "message")
    public JAXBElement<String> createMessage(String value) {
        return new JAXBElement<String>(_Message_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "mediaAssetSubtype")
    public JAXBElement<ReferentialData> createMediaAssetSubtype(
            ReferentialData value) {
        return new JAXBElement<ReferentialData>(_MediaAssetSubtype_QNAME,
                ReferentialData.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "archiveState")
    public JAXBElement<ReferentialData> createArchiveState(
            ReferentialData value) {
        return new JAXBElement<ReferentialData>(_ArchiveState_QNAME,
                ReferentialData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "publisher", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "publisher")
    public JAXBElement<SimpleLiteral> createPublisher(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Publisher_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link MediaAssetAnnotationsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "mediaAssetAnnotations")
    public JAXBElement<MediaAssetAnnotationsType> createMediaAssetAnnotations(
            MediaAssetAnnotationsType value) {
        return new JAXBElement<MediaAssetAnnotationsType>(
                _MediaAssetAnnotations_QNAME, MediaAssetAnnotationsType.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "viewed")
    public JAXBElement<Boolean> createViewed(Boolean value) {
        return new JAXBElement<Boolean>(_Viewed_QNAME, Boolean.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "subject", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "subject")
    public JAXBElement<SimpleLiteral> createSubject(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Subject_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "name")
    public JAXBElement<String> createName(String value) {
        return new JAXBElement<String>(_Name_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "acknowledgement")
    public JAXBElement<String> createAcknowledgement(String value) {
        return new JAXBElement<String>(_Acknowledgement_QNAME, String.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "dateCopyrighted", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "date")
    public JAXBElement<SimpleLiteral> createDateCopyrighted(
            SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_DateCopyrighted_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "frameHeight")
    public JAXBElement<Integer> createFrameHeight(Integer value) {
        return new JAXBElement<Integer>(_FrameHeight_QNAME, Integer.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "updatedBy")
    public JAXBElement<String> createUpdatedBy(String value) {
        return new JAXBElement<String>(_UpdatedBy_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "spatial", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "coverage")
    public JAXBElement<SimpleLiteral> createSpatial(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Spatial_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link DescriptiveAnnotationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "descriptiveAnnotation")
    public JAXBElement<DescriptiveAnnotationType> createDescriptiveAnnotation(
            DescriptiveAnnotationType value) {
        return new JAXBElement<DescriptiveAnnotationType>(_DescriptiveAnnotation_QNAME,
                DescriptiveAnnotationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "rights", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "rights")
    public JAXBElement<SimpleLiteral> createRights(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Rights_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "hasVersion", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "relation")
    public JAXBElement<SimpleLiteral> createHasVersion(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_HasVersion_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "audioBitDepth")
    public JAXBElement<ReferentialData> createAudioBitDepth(
            ReferentialData value) {
        return new JAXBElement<ReferentialData>(_AudioBitDepth_QNAME,
                ReferentialData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "isrcNumber")
    public JAXBElement<String> createIsrcNumber(String value) {
        return new JAXBElement<String>(_IsrcNumber_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "editRateType")
    public JAXBElement<ReferentialData> createEditRateType(
            ReferentialData value) {
        return new JAXBElement<ReferentialData>(_EditRateType_QNAME,
                ReferentialData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "mediaStoreAssetUuid")
    public JAXBElement<String> createMediaStoreAssetUuid(String value) {
        return new JAXBElement<String>(_MediaStoreAssetUuid_QNAME,
                String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "outputDirectory")
    public JAXBElement<String> createOutputDirectory(String value) {
        return new JAXBElement<String>(_OutputDirectory_QNAME, String.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "sourceTimecodeOut")
    public JAXBElement<Long> createSourceTimecodeOut(Long value) {
        return new JAXBElement<Long>(_SourceTimecodeOut_QNAME, Long.class,
                null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "stillFormat")
    public JAXBElement<ReferentialData> createStillFormat(ReferentialData value) {
        return new JAXBElement<ReferentialData>(_StillFormat_QNAME,
                ReferentialData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "technicalNotes")
    public JAXBElement<String> createTechnicalNotes(String value) {
        return new JAXBElement<String>(_TechnicalNotes_QNAME, String.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "notes")
    public JAXBElement<String> createNotes(String value) {
        return new JAXBElement<String>(_Notes_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "extent", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "format")
    public JAXBElement<SimpleLiteral> createExtent(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Extent_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "muteIndicator")
    public JAXBElement<Boolean> createMuteIndicator(Boolean value) {
        return new JAXBElement<Boolean>(_MuteIndicator_QNAME, Boolean.class,
                null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link CraftDestinationsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "craftDestinations")
    public JAXBElement<CraftDestinationsType> createCraftDestinations(
            CraftDestinationsType value) {
        return new JAXBElement<CraftDestinationsType>(_CraftDestinations_QNAME,
                CraftDestinationsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "arranger")
    public JAXBElement<String> createArranger(String value) {
        return new JAXBElement<String>(_Arranger_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "abstract", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "description")
    public JAXBElement<SimpleLiteral> createAbstract(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Abstract_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "folderSubtype")
    public JAXBElement<ReferentialData> createFolderSubtype(
            ReferentialData value) {
        return new JAXBElement<ReferentialData>(_FolderSubtype_QNAME,
                ReferentialData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "originalSourceName")
    public JAXBElement<String> createOriginalSourceName(String value) {
        return new JAXBElement<String>(_OriginalSourceName_QNAME, String.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "audience", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "any")
    public JAXBElement<SimpleLiteral> createAudience(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Audience_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "createdBy")
    public JAXBElement<String> createCreatedBy(String value) {
        return new JAXBElement<String>(_CreatedBy_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "originalProgrammeTitle")
    public JAXBElement<String> createOriginalProgrammeTitle(String value) {
        return new JAXBElement<String>(_OriginalProgrammeTitle_QNAME,
                String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "hasFormat", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "relation")
    public JAXBElement<SimpleLiteral> createHasFormat(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_HasFormat_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "mediaAssetRenditionSubtype")
    public JAXBElement<ReferentialData> createMediaAssetRenditionSubtype(
            ReferentialData value) {
        return new JAXBElement<ReferentialData>(
                _MediaAssetRenditionSubtype_QNAME, ReferentialData.class, null,
                value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "sequenceRenderable")
    public JAXBElement<ReferentialData> createSequenceRenderable(
            ReferentialData value) {
        return new JAXBElement<ReferentialData>(_SequenceRenderable_QNAME,
                ReferentialData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "rightsHolder", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "any")
    public JAXBElement<SimpleLiteral> createRightsHolder(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_RightsHolder_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "type", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "type")
    public JAXBElement<SimpleLiteral> createType(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Type_QNAME, SimpleLiteral.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "companyName")
    public JAXBElement<String> createCompanyName(String value) {
        return new JAXBElement<String>(_CompanyName_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "containsCopyright")
    public JAXBElement<Boolean> createContainsCopyright(Boolean value) {
        return new JAXBElement<Boolean>(_ContainsCopyright_QNAME,
                Boolean.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ThirdPartyType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "thirdParty")
    public JAXBElement<ThirdPartyType> createThirdParty(ThirdPartyType value) {
        return new JAXBElement<ThirdPartyType>(_ThirdParty_QNAME,
                ThirdPartyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "username")
    public JAXBElement<String> createUsername(String value) {
        return new JAXBElement<String>(_Username_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "requires", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "relation")
    public JAXBElement<SimpleLiteral> createRequires(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Requires_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link TransitionTypeType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "transitionType")
    public JAXBElement<TransitionTypeType> createTransitionType(
            TransitionTypeType value) {
        return new JAXBElement<TransitionTypeType>(_TransitionType_QNAME,
                TransitionTypeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "issued", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "date")
    public JAXBElement<SimpleLiteral> createIssued(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Issued_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "assetCount")
    public JAXBElement<Integer> createAssetCount(Integer value) {
        return new JAXBElement<Integer>(_AssetCount_QNAME, Integer.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "duration")
    public JAXBElement<Long> createDuration(Long value) {
        return new JAXBElement<Long>(_Duration_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "sourceTimecodeIn")
    public JAXBElement<Long> createSourceTimecodeIn(Long value) {
        return new JAXBElement<Long>(_SourceTimecodeIn_QNAME, Long.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "conformsTo", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "relation")
    public JAXBElement<SimpleLiteral> createConformsTo(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_ConformsTo_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "em3ProjectUuid")
    public JAXBElement<String> createEm3ProjectUuid(String value) {
        return new JAXBElement<String>(_Em3ProjectUuid_QNAME, String.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "clipTimecodeOut")
    public JAXBElement<Long> createClipTimecodeOut(Long value) {
        return new JAXBElement<Long>(_ClipTimecodeOut_QNAME, Long.class, null,
                value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ThumbnailTypes }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "thumbnails")
    public JAXBElement<ThumbnailTypes> createThumbnails(ThumbnailTypes value) {
        return new JAXBElement<ThumbnailTypes>(_Thumbnails_QNAME,
                ThumbnailTypes.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "anamorphic")
    public JAXBElement<Boolean> createAnamorphic(Boolean value) {
        return new JAXBElement<Boolean>(_Anamorphic_QNAME, Boolean.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "id")
    public JAXBElement<Long> createId(Long value) {
        return new JAXBElement<Long>(_Id_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "roleType")
    public JAXBElement<ReferentialData> createRoleType(ReferentialData value) {
        return new JAXBElement<ReferentialData>(_RoleType_QNAME,
                ReferentialData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "isAssembly", defaultValue = "false")
    public JAXBElement<Boolean> createIsAssembly(Boolean value) {
        // The declared default of false applies only to an empty element in the document, not to a
        // null value passed in.
        return new JAXBElement<Boolean>(_IsAssembly_QNAME, Boolean.class, null,
                value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "clipType")
    public JAXBElement<ReferentialData> createClipType(ReferentialData value) {
        return new JAXBElement<ReferentialData>(_ClipType_QNAME,
                ReferentialData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "frameScanType")
    public JAXBElement<String> createFrameScanType(String value) {
        return new JAXBElement<String>(_FrameScanType_QNAME, String.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "dateSubmitted", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "date")
    public JAXBElement<SimpleLiteral> createDateSubmitted(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_DateSubmitted_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link BusinessUnitType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "productionDepartment")
    public JAXBElement<BusinessUnitType> createProductionDepartment(
            BusinessUnitType value) {
        return new JAXBElement<BusinessUnitType>(_ProductionDepartment_QNAME,
                BusinessUnitType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "references", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "relation")
    public JAXBElement<SimpleLiteral> createReferences(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_References_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "created", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "date")
    public JAXBElement<SimpleLiteral> createCreated(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Created_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "contributor", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "contributor")
    public JAXBElement<SimpleLiteral> createContributor(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Contributor_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "notificationLastViewedDate")
    public JAXBElement<XMLGregorianCalendar> createNotificationLastViewedDate(
            XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_NotificationLastViewedDate_QNAME,
                XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link TimelineFormatType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "videoTimelineFormat")
    public JAXBElement<TimelineFormatType> createVideoTimelineFormat(
            TimelineFormatType value) {
        return new JAXBElement<TimelineFormatType>(_VideoTimelineFormat_QNAME,
                TimelineFormatType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link DesktopEditDownloadsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "desktopEditDownloads")
    public JAXBElement<DesktopEditDownloadsType> createDesktopEditDownloads(
            DesktopEditDownloadsType value) {
        return new JAXBElement<DesktopEditDownloadsType>(_DesktopEditDownloads_QNAME,
                DesktopEditDownloadsType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link TransitionSubTypeType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "transitionSubType")
    public JAXBElement<TransitionSubTypeType> createTransitionSubType(
            TransitionSubTypeType value) {
        return new JAXBElement<TransitionSubTypeType>(_TransitionSubType_QNAME,
                TransitionSubTypeType.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link MinimumMediaAssetType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "minimumMediaAsset")
    public JAXBElement<MinimumMediaAssetType> createMinimumMediaAsset(
            MinimumMediaAssetType value) {
        return new JAXBElement<MinimumMediaAssetType>(_MinimumMediaAsset_QNAME,
                MinimumMediaAssetType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "level")
    public JAXBElement<Integer> createLevel(Integer value) {
        return new JAXBElement<Integer>(_Level_QNAME, Integer.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "provenance", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "any")
    public JAXBElement<SimpleLiteral> createProvenance(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Provenance_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "frameWidth")
    public JAXBElement<Integer> createFrameWidth(Integer value) {
        return new JAXBElement<Integer>(_FrameWidth_QNAME, Integer.class, null,
                value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link TranscriptionAnnotationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "transcriptionAnnotation")
    public JAXBElement<TranscriptionAnnotationType> createTranscriptionAnnotation(
            TranscriptionAnnotationType value) {
        return new JAXBElement<TranscriptionAnnotationType>(_TranscriptionAnnotation_QNAME,
                TranscriptionAnnotationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "isRequiredBy", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "relation")
    public JAXBElement<SimpleLiteral> createIsRequiredBy(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_IsRequiredBy_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "stateId")
    public JAXBElement<Integer> createStateId(Integer value) {
        return new JAXBElement<Integer>(_StateId_QNAME, Integer.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "typeOfMaterial")
    public JAXBElement<String> createTypeOfMaterial(String value) {
        return new JAXBElement<String>(_TypeOfMaterial_QNAME, String.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "creator", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "creator")
    public JAXBElement<SimpleLiteral> createCreator(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Creator_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "editRate")
    public JAXBElement<ReferentialData> createEditRate(ReferentialData value) {
        return new JAXBElement<ReferentialData>(_EditRate_QNAME,
                ReferentialData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "isFormatOf", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "relation")
    public JAXBElement<SimpleLiteral> createIsFormatOf(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_IsFormatOf_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "dropFrameIndicator")
    public JAXBElement<Boolean> createDropFrameIndicator(Boolean value) {
        return new JAXBElement<Boolean>(_DropFrameIndicator_QNAME,
                Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "mediaAssetUuid")
    public JAXBElement<String> createMediaAssetUuid(String value) {
        return new JAXBElement<String>(_MediaAssetUuid_QNAME, String.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "isVersionOf", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "relation")
    public JAXBElement<SimpleLiteral> createIsVersionOf(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_IsVersionOf_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "sourceName")
    public JAXBElement<String> createSourceName(String value) {
        return new JAXBElement<String>(_SourceName_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "captureDate", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "date")
    public JAXBElement<SimpleLiteral> createCaptureDate(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_CaptureDate_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "source", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "source")
    public JAXBElement<SimpleLiteral> createSource(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Source_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "shotType")
    public JAXBElement<String> createShotType(String value) {
        return new JAXBElement<String>(_ShotType_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link MediaAssetAnnotationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "mediaAssetAnnotation")
    public JAXBElement<MediaAssetAnnotationType> createMediaAssetAnnotation(
            MediaAssetAnnotationType value) {
        return new JAXBElement<MediaAssetAnnotationType>(_MediaAssetAnnotation_QNAME,
                MediaAssetAnnotationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "relevantSectionOutMark")
    public JAXBElement<Long> createRelevantSectionOutMark(Long value) {
        return new JAXBElement<Long>(_RelevantSectionOutMark_QNAME, Long.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "archivalInterest")
    public JAXBElement<Boolean> createArchivalInterest(Boolean value) {
        return new JAXBElement<Boolean>(_ArchivalInterest_QNAME, Boolean.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "artistName")
    public JAXBElement<String> createArtistName(String value) {
        return new JAXBElement<String>(_ArtistName_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "comment")
    public JAXBElement<String> createComment(String value) {
        return new JAXBElement<String>(_Comment_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "description", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "description")
    public JAXBElement<SimpleLiteral> createDescription(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Description_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "scene")
    public JAXBElement<String> createScene(String value) {
        return new JAXBElement<String>(_Scene_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "performer")
    public JAXBElement<String> createPerformer(String value) {
        return new JAXBElement<String>(_Performer_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "educationLevel", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "audience")
    public JAXBElement<SimpleLiteral> createEducationLevel(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_EducationLevel_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "albumName")
    public JAXBElement<String> createAlbumName(String value) {
        return new JAXBElement<String>(_AlbumName_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "isReplacedBy", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "relation")
    public JAXBElement<SimpleLiteral> createIsReplacedBy(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_IsReplacedBy_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "desktopEditDownloadUrl")
    public JAXBElement<String> createDesktopEditDownloadUrl(String value) {
        return new JAXBElement<String>(_DesktopEditDownloadUrl_QNAME,
                String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "reason")
    public JAXBElement<String> createReason(String value) {
        return new JAXBElement<String>(_Reason_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "instructionalMethod", substitutionHeadNamespace = "http://purl.org/dc/elements/1.1/", substitutionHeadName = "any")
    public JAXBElement<SimpleLiteral> createInstructionalMethod(
            SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_InstructionalMethod_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "goodShotIndicator")
    public JAXBElement<String> createGoodShotIndicator(String value) {
        return new JAXBElement<String>(_GoodShotIndicator_QNAME, String.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "replaces", substitutionHeadNamespace = "http://purl.org/dc/terms/", substitutionHeadName = "relation")
    public JAXBElement<SimpleLiteral> createReplaces(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Replaces_QNAME,
                SimpleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "originalSourceId")
    public JAXBElement<String> createOriginalSourceId(String value) {
        return new JAXBElement<String>(_OriginalSourceId_QNAME, String.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "effectParameterName", scope = EffectParameterElement.class)
    public JAXBElement<String> createEffectParameterElementEffectParameterName(String value) {
        // The scope class here must match the element class that holds this field; JAXB uses it to
        // choose this declaration over any global one with the same QName.
        return new JAXBElement<String>(_EffectParameterElementEffectParameterName_QNAME, String.class, EffectParameterElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "effectParameterValue", scope = EffectParameterElement.class)
    public JAXBElement<String> createEffectParameterElementEffectParameterValue(String value) {
        return new JAXBElement<String>(_EffectParameterElementEffectParameterValue_QNAME, String.class, EffectParameterElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "failureDescription", scope = JobElement.class)
    public JAXBElement<String> createJobElementFailureDescription(String value) {
        return new JAXBElement<String>(_JobElementFailureDescription_QNAME, String.class, JobElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "status", scope = JobElement.class)
    public JAXBElement<String> createJobElementStatus(String value) {
        return new JAXBElement<String>(_JobElementStatus_QNAME, String.class, JobElement.class, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "created", scope = JobElement.class)
    public JAXBElement<XMLGregorianCalendar> createJobElementCreated(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_JobElementCreated_QNAME, XMLGregorianCalendar.class, JobElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "failureSubject", scope = JobElement.class)
    public JAXBElement<String> createJobElementFailureSubject(String value) {
        return new JAXBElement<String>(_JobElementFailureSubject_QNAME, String.class, JobElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "jobType", scope = JobElement.class)
    public JAXBElement<String> createJobElementJobType(String value) {
        return new JAXBElement<String>(_JobElementJobType_QNAME, String.class, JobElement.class, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "modified", scope = JobElement.class)
    public JAXBElement<XMLGregorianCalendar> createJobElementModified(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_JobElementModified_QNAME, XMLGregorianCalendar.class, JobElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "label", scope = JobElement.class)
    public JAXBElement<String> createJobElementLabel(String value) {
        return new JAXBElement<String>(_JobElementLabel_QNAME, String.class, JobElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "fabricErrorCode", scope = ServiceValidationErrorElement.class)
    public JAXBElement<String> createServiceValidationErrorElementFabricErrorCode(String value) {
        return new JAXBElement<String>(_ServiceValidationErrorElementFabricErrorCode_QNAME, String.class, ServiceValidationErrorElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "message", scope = ServiceValidationErrorElement.class)
    public JAXBElement<String> createServiceValidationErrorElementMessage(String value) {
        // Reuses the unscoped production "message" QName but limits it to
        // ServiceValidationErrorElement, so inside that class the value is always bound as a
        // String.
        return new JAXBElement<String>(_Message_QNAME, String.class, ServiceValidationErrorElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "fieldName", scope = ServiceValidationErrorElement.class)
    public JAXBElement<String> createServiceValidationErrorElementFieldName(String value) {
        return new JAXBElement<String>(_ServiceValidationErrorElementFieldName_QNAME, String.class, ServiceValidationErrorElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "productTitle", scope = Em3AssociationLookupVODataElement.class)
    public JAXBElement<String> createEm3AssociationLookupVODataElementProductTitle(String value) {
        return new JAXBElement<String>(_Em3AssociationLookupVODataElementProductTitle_QNAME, String.class, Em3AssociationLookupVODataElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "versionTitle", scope = Em3AssociationLookupVODataElement.class)
    public JAXBElement<String> createEm3AssociationLookupVODataElementVersionTitle(String value) {
        return new JAXBElement<String>(_Em3AssociationLookupVODataElementVersionTitle_QNAME, String.class, Em3AssociationLookupVODataElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "productionProjectTitle", scope = Em3AssociationLookupVODataElement.class)
    public JAXBElement<String> createEm3AssociationLookupVODataElementProductionProjectTitle(String value) {
        return new JAXBElement<String>(_Em3AssociationLookupVODataElementProductionProjectTitle_QNAME, String.class, Em3AssociationLookupVODataElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "versionNumber", scope = Em3AssociationLookupVODataElement.class)
    public JAXBElement<Integer> createEm3AssociationLookupVODataElementVersionNumber(Integer value) {
        return new JAXBElement<Integer>(_Em3AssociationLookupVODataElementVersionNumber_QNAME, Integer.class, Em3AssociationLookupVODataElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "seriesTitle", scope = Em3AssociationLookupVODataElement.class)
    public JAXBElement<String> createEm3AssociationLookupVODataElementSeriesTitle(String value) {
        return new JAXBElement<String>(_Em3AssociationLookupVODataElementSeriesTitle_QNAME, String.class, Em3AssociationLookupVODataElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "uuid", scope = Em3AssociationLookupVODataElement.class)
    public JAXBElement<String> createEm3AssociationLookupVODataElementUuid(String value) {
        return new JAXBElement<String>(_Em3AssociationLookupVODataElementUuid_QNAME, String.class, Em3AssociationLookupVODataElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "versionType", scope = Em3AssociationLookupVODataElement.class)
    public JAXBElement<String> createEm3AssociationLookupVODataElementVersionType(String value) {
        return new JAXBElement<String>(_Em3AssociationLookupVODataElementVersionType_QNAME, String.class, Em3AssociationLookupVODataElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "archiveStateRequested", scope = ProjectCloseConditionElement.class)
    public JAXBElement<Integer> createProjectCloseConditionElementArchiveStateRequested(Integer value) {
        return new JAXBElement<Integer>(_ProjectCloseConditionElementArchiveStateRequested_QNAME, Integer.class, ProjectCloseConditionElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "incomingMedia", scope = ProjectCloseConditionElement.class)
    public JAXBElement<Integer> createProjectCloseConditionElementIncomingMedia(Integer value) {
        return new JAXBElement<Integer>(_ProjectCloseConditionElementIncomingMedia_QNAME, Integer.class, ProjectCloseConditionElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "preference", scope = UserPreferenceElement.class)
    public JAXBElement<String> createUserPreferenceElementPreference(String value) {
        return new JAXBElement<String>(_UserPreferenceElementPreference_QNAME, String.class, UserPreferenceElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "content", scope = ScratchpadElement.class)
    public JAXBElement<String> createScratchpadElementContent(String value) {
        return new JAXBElement<String>(_ScratchpadElementContent_QNAME, String.class, ScratchpadElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "archiveStateSubmitted", scope = ProjectStatisticElement.class)
    public JAXBElement<Integer> createProjectStatisticElementArchiveStateSubmitted(Integer value) {
        return new JAXBElement<Integer>(_ProjectStatisticElementArchiveStateSubmitted_QNAME, Integer.class, ProjectStatisticElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "archiveStateRejected", scope = ProjectStatisticElement.class)
    public JAXBElement<Integer> createProjectStatisticElementArchiveStateRejected(Integer value) {
        return new JAXBElement<Integer>(_ProjectStatisticElementArchiveStateRejected_QNAME, Integer.class, ProjectStatisticElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "archiveStateNotRequested", scope = ProjectStatisticElement.class)
    public JAXBElement<Integer> createProjectStatisticElementArchiveStateNotRequested(Integer value) {
        return new JAXBElement<Integer>(_ProjectStatisticElementArchiveStateNotRequested_QNAME, Integer.class, ProjectStatisticElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "wipName", scope = ConfigElement.class)
    public JAXBElement<String> createConfigElementWipName(String value) {
        return new JAXBElement<String>(_ConfigElementWipName_QNAME, String.class, ConfigElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "projectId", scope = ConfigElement.class)
    public JAXBElement<String> createConfigElementProjectId(String value) {
        return new JAXBElement<String>(_ConfigElementProjectId_QNAME, String.class, ConfigElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/common/1", name = "fabric-error-code", scope = ErrorElement.class)
    public JAXBElement<String> createErrorElementFabricErrorCode(String value) {
        // The error element's fields sit in the common namespace, so they can only be matched
        // inside ErrorElement, not as production elements.
        return new JAXBElement<String>(_ErrorElementFabricErrorCode_QNAME, String.class, ErrorElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/common/1", name = "message", scope = ErrorElement.class)
    public JAXBElement<String> createErrorElementMessage(String value) {
        return new JAXBElement<String>(_ErrorElementMessage_QNAME, String.class, ErrorElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/common/1", name = "status-code", scope = ErrorElement.class)
    public JAXBElement<String> createErrorElementStatusCode(String value) {
        return new JAXBElement<String>(_ErrorElementStatusCode_QNAME, String.class, ErrorElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "borderWidth", scope = TransitionElement.class)
    public JAXBElement<BigInteger> createTransitionElementBorderWidth(BigInteger value) {
        // BigInteger holds any xs:integer without overflow, unlike the Integer and Long used for
        // other counts in this factory.
        return new JAXBElement<BigInteger>(_TransitionElementBorderWidth_QNAME, BigInteger.class, TransitionElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "direction", scope = TransitionElement.class)
    public JAXBElement<BigInteger> createTransitionElementDirection(BigInteger value) {
        return new JAXBElement<BigInteger>(_TransitionElementDirection_QNAME, BigInteger.class, TransitionElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Float }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "startPercentage", scope = TransitionElement.class)
    public JAXBElement<Float> createTransitionElementStartPercentage(Float value) {
        return new JAXBElement<Float>(_TransitionElementStartPercentage_QNAME, Float.class, TransitionElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "vertRepeat", scope = TransitionElement.class)
    public JAXBElement<BigInteger> createTransitionElementVertRepeat(BigInteger value) {
        return new JAXBElement<BigInteger>(_TransitionElementVertRepeat_QNAME, BigInteger.class, TransitionElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "colour", scope = TransitionElement.class)
    public JAXBElement<String> createTransitionElementColour(String value) {
        return new JAXBElement<String>(_TransitionElementColour_QNAME, String.class, TransitionElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Float }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "endPercentage", scope = TransitionElement.class)
    public JAXBElement<Float> createTransitionElementEndPercentage(Float value) {
        return new JAXBElement<Float>(_TransitionElementEndPercentage_QNAME, Float.class, TransitionElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     * }
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/production/1", name = "horzRepeat", scope = TransitionElement.class)
    public JAXBElement<BigInteger> createTransitionElementHorzRepeat(BigInteger value) {
        return new JAXBElement<BigInteger>(_TransitionElementHorzRepeat_QNAME, BigInteger.class, TransitionElement.class, value);
    }

}
