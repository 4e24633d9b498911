package com.velsanix.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.velsanix.generated package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every element name in this registry lives in this one namespace. Changing the URI here alone
     * would let unmarshalling stop matching documents that still use the old URI.
     */
    private final static QName _ComplexJobDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ComplexJobDocument");
    private final static QName _UserListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "UserListDocument");
    private final static QName _ExportStatusDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ExportStatusDocument");
    private final static QName _FileDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "FileDocument");
    private final static QName _EntitySynchronizeDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "EntitySynchronizeDocument");
    private final static QName _MetadataFieldGroupListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "MetadataFieldGroupListDocument");
    private final static QName _AutoImportRuleDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "AutoImportRuleDocument");
    private final static QName _FileSynchronizationRuleDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "FileSynchronizationRuleDocument");
    private final static QName _CollectionReorderDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "CollectionReorderDocument");
    private final static QName _MetadataFieldAccessControlDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "MetadataFieldAccessControlDocument");
    private final static QName _ConfigurationPropertyListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ConfigurationPropertyListDocument");
    private final static QName _ComponentDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ComponentDocument");
    private final static QName _URIListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "URIListDocument");
    private final static QName _MetadataFieldGroupDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "MetadataFieldGroupDocument");
    private final static QName _AccessControlDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "AccessControlDocument");
    private final static QName _SequenceListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "SequenceListDocument");
    private final static QName _LockDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "LockDocument");
    private final static QName _ImportAccessControlListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ImportAccessControlListDocument");
    private final static QName _SearchResultDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "SearchResultDocument");
    private final static QName _ExternalIdentifierNamespaceListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ExternalIdentifierNamespaceListDocument");
    private final static QName _FileSynchronizationInfoDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "FileSynchronizationInfoDocument");
    private final static QName _AccessControlMergedDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "AccessControlMergedDocument");
    private final static QName _FileSynchronizationEntryDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "FileSynchronizationEntryDocument");
    private final static QName _ExternalIdentifierListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ExternalIdentifierListDocument");
    private final static QName _SiteDefinitionDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "SiteDefinitionDocument");
    private final static QName _SearchHistoryDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "SearchHistoryDocument");
    private final static QName _PlaceholderImportRequestDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "PlaceholderImportRequestDocument");
    private final static QName _GroupDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "GroupDocument");
    private final static QName _UserDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "UserDocument");
    private final static QName _TerseMetadataListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "TerseMetadataListDocument");
    private final static QName _TaskDefinitionListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "TaskDefinitionListDocument");
    private final static QName _SequenceDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "SequenceDocument");
    private final static QName _TerseMetadataDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "TerseMetadataDocument");
    private final static QName _ImportableFileDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ImportableFileDocument");
    private final static QName _StorageListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "StorageListDocument");
    private final static QName _ScheduledRequestDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ScheduledRequestDocument");
    private final static QName _SiteInitializationStatusDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "SiteInitializationStatusDocument");
    private final static QName _ResourceDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ResourceDocument");
    private final static QName _SiteRuleListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "SiteRuleListDocument");
    private final static QName _SimpleMetadataDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "SimpleMetadataDocument");
    private final static QName _LibrarySettingsDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "LibrarySettingsDocument");
    private final static QName _ProjectDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ProjectDocument");
    private final static QName _TimelineJobRequestDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "TimelineJobRequestDocument");
    private final static QName _MetadataFieldDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "MetadataFieldDocument");
    private final static QName _TranscoderLicenseStatusDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "TranscoderLicenseStatusDocument");
    private final static QName _JobPoolDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "JobPoolDocument");
    private final static QName _StorageGroupDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "StorageGroupDocument");
    private final static QName _CollectionListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "CollectionListDocument");
    private final static QName _StorageDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "StorageDocument");
    private final static QName _ChangesetUUIDListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ChangesetUUIDListDocument");
    private final static QName _SlaveAuthDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "SlaveAuthDocument");
    private final static QName _StorageGroupListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "StorageGroupListDocument");
    private final static QName _StorageImportDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "StorageImportDocument");
    private final static QName _AutoImportRuleListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "AutoImportRuleListDocument");
    private final static QName _ResourceListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ResourceListDocument");
    /**
     * The local name here is lower-case "doc", not a "...Document" name, so a SolrDocumentType
     * root element is written and read as <doc>.
     */
    private final static QName _Doc_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "doc");
    private final static QName _DMS1Document_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "DMS1Document");
    private final static QName _ThumbnailsSynchronizeDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ThumbnailsSynchronizeDocument");
    private final static QName _StorageRulesDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "StorageRulesDocument");
    private final static QName _MetadataFieldAccessControlListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "MetadataFieldAccessControlListDocument");
    private final static QName _MetadataFieldListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "MetadataFieldListDocument");
    private final static QName _ExportResponseDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ExportResponseDocument");
    private final static QName _TimelineDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "TimelineDocument");
    private final static QName _EssenceMappingsDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "EssenceMappingsDocument");
    private final static QName _MetadataLockDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "MetadataLockDocument");
    private final static QName _TaskDefinitionDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "TaskDefinitionDocument");
    private final static QName _ItemListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ItemListDocument");
    private final static QName _MetadataEntryDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "MetadataEntryDocument");
    private final static QName _ProjectVersionDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ProjectVersionDocument");
    private final static QName _SiteRuleDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "SiteRuleDocument");
    private final static QName _FileListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "FileListDocument");
    private final static QName _StorageMethodListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "StorageMethodListDocument");
    private final static QName _NotificationDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "NotificationDocument");
    private final static QName _PartialFileDescriptorDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "PartialFileDescriptorDocument");
    private final static QName _GroupListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "GroupListDocument");
    private final static QName _ItemSearchDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ItemSearchDocument");
    private final static QName _StorageRuleDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "StorageRuleDocument");
    private final static QName _ScheduledRequestListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ScheduledRequestListDocument");
    private final static QName _ContainerComponentDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ContainerComponentDocument");
    private final static QName _AutocompleteRequestDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "AutocompleteRequestDocument");
    private final static QName _ItemRelationListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ItemRelationListDocument");
    private final static QName _ByteRangeRequestDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ByteRangeRequestDocument");
    private final static QName _VelsanixServiceListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "VelsanixServiceListDocument");
    private final static QName _TransferListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "TransferListDocument");
    private final static QName _MetadataDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "MetadataDocument");
    private final static QName _JobProblemListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "JobProblemListDocument");
    private final static QName _AudioComponentDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "AudioComponentDocument");
    private final static QName _MasterLicenseDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "MasterLicenseDocument");
    private final static QName _SupportedProtocolsDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "SupportedProtocolsDocument");
    private final static QName _AccessControlListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "AccessControlListDocument");
    private final static QName _MetadataListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "MetadataListDocument");
    private final static QName _QuotaRuleDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "QuotaRuleDocument");
    private final static QName _JobListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "JobListDocument");
    private final static QName _ExternalIdentifierNamespaceDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ExternalIdentifierNamespaceDocument");
    private final static QName _VideoComponentDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "VideoComponentDocument");
    private final static QName _SlaveLicenseDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "SlaveLicenseDocument");
    private final static QName _ResourceTypeListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ResourceTypeListDocument");
    private final static QName _BinaryComponentDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "BinaryComponentDocument");
    private final static QName _QueueJobDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "QueueJobDocument");
    private final static QName _FileSynchronizationEntryListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "FileSynchronizationEntryListDocument");
    private final static QName _ConformDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ConformDocument");
    private final static QName _ReindexRequestDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ReindexRequestDocument");
    private final static QName _GroupSearchDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "GroupSearchDocument");
    private final static QName _ItemRelationDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ItemRelationDocument");
    private final static QName _SlaveListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "SlaveListDocument");
    private final static QName _AnalyzeJobDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "AnalyzeJobDocument");
    private final static QName _MetadataChangeSetDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "MetadataChangeSetDocument");
    private final static QName _FileSynchronizationRuleListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "FileSynchronizationRuleListDocument");
    private final static QName _AutocompleteResponseDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "AutocompleteResponseDocument");
    private final static QName _ExportRequestDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ExportRequestDocument");
    private final static QName _ImportableFileListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ImportableFileListDocument");
    private final static QName _MetadataFieldResultDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "MetadataFieldResultDocument");
    private final static QName _FileSynchronizationLogDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "FileSynchronizationLogDocument");
    private final static QName _SegmentationJobDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "SegmentationJobDocument");
    private final static QName _FileSiteAvailabilityDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "FileSiteAvailabilityDocument");
    private final static QName _ChangesetUUIDDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ChangesetUUIDDocument");
    private final static QName _NotificationTriggerDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "NotificationTriggerDocument");
    private final static QName _ExceptionDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ExceptionDocument");
    private final static QName _MXFTimecodeExtractionJobDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "MXFTimecodeExtractionJobDocument");
    private final static QName _MOVIndexJobDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "MOVIndexJobDocument");
    /**
     * The Java constant says "Op1B" but the element name is "MXFOp1bJobDocument" with a lower-case
     * b. Only the string decides what XML matches, so the case must stay as written.
     */
    private final static QName _MXFOp1BJobDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "MXFOp1bJobDocument");
    private final static QName _BulkyMetadataDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "BulkyMetadataDocument");
    private final static QName _MetadataSchemaGroupDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "MetadataSchemaGroupDocument");
    private final static QName _ItemDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ItemDocument");
    private final static QName _MetadataSchemaDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "MetadataSchemaDocument");
    private final static QName _ShapeDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ShapeDocument");
    private final static QName _BeanCallbackListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "BeanCallbackListDocument");
    private final static QName _ConfigurationPropertyDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ConfigurationPropertyDocument");
    private final static QName _JobPoolListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "JobPoolListDocument");
    private final static QName _VelsanixServiceDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "VelsanixServiceDocument");
    private final static QName _CollectionDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "CollectionDocument");
    private final static QName _TranscodePresetDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "TranscodePresetDocument");
    private final static QName _JobDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "JobDocument");
    private final static QName _UserSearchDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "UserSearchDocument");
    /**
     * The local name "add" is lower-case like "doc", and it binds the SolrAddType root element.
     */
    private final static QName _Add_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "add");
    private final static QName _QuotaRuleListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "QuotaRuleListDocument");
    private final static QName _NLEJobDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "NLEJobDocument");
    private final static QName _AuditLogDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "AuditLogDocument");
    private final static QName _JobProblemDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "JobProblemDocument");
    private final static QName _DurationDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "DurationDocument");
    private final static QName _BeanCallbackDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "BeanCallbackDocument");
    private final static QName _JobStatusDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "JobStatusDocument");
    private final static QName _BulkyMapListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "BulkyMapListDocument");
    private final static QName _ExternalTranscodeJobDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ExternalTranscodeJobDocument");
    private final static QName _ByteRangeResponseDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ByteRangeResponseDocument");
    private final static QName _ImportSettingsDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ImportSettingsDocument");
    private final static QName _VersionDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "VersionDocument");
    private final static QName _TransferDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "TransferDocument");
    private final static QName _AccessControlMergedGroupDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "AccessControlMergedGroupDocument");
    private final static QName _ExternalIdentifierDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ExternalIdentifierDocument");
    private final static QName _JobStatusListDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "JobStatusListDocument");
    private final static QName _ProjectFileDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "ProjectFileDocument");
    private final static QName _SimpleTimelineDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "SimpleTimelineDocument");
    private final static QName _MetadataFieldGroupSearchDocument_QNAME = new QName("http://xml.velsanix.com/schema/velsanix", "MetadataFieldGroupSearchDocument");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.velsanix.generated
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ComplexJobAudioChannelMapInputType }
     * 
     */
    public ComplexJobAudioChannelMapInputType createComplexJobAudioChannelMapInputType() {
        // Each no-argument create method returns a fresh, empty instance, and no field is set. The
        // reflection in JAXB finds these factory methods through the @XmlRegistry annotation on
        // this class.
        return new ComplexJobAudioChannelMapInputType();
    }

    /**
     * Create an instance of {@link AccessControlMergedType.FieldGroup }
     * 
     */
    public AccessControlMergedType.FieldGroup createAccessControlMergedTypeFieldGroup() {
        // Nested types such as AccessControlMergedType.FieldGroup get their own factory methods,
        // named by joining the outer and inner class names.
        return new AccessControlMergedType.FieldGroup();
    }

    /**
     * Create an instance of {@link ComplexJobType }
     * 
     */
    public ComplexJobType createComplexJobType() {
        return new ComplexJobType();
    }

    /**
     * Create an instance of {@link ConfigurationPropertyType }
     * 
     */
    public ConfigurationPropertyType createConfigurationPropertyType() {
        return new ConfigurationPropertyType();
    }

    /**
     * Create an instance of {@link ProjectFileType.Asset }
     * 
     */
    public ProjectFileType.Asset createProjectFileTypeAsset() {
        return new ProjectFileType.Asset();
    }

    /**
     * Create an instance of {@link ExternalTranscodeJobType }
     * 
     */
    public ExternalTranscodeJobType createExternalTranscodeJobType() {
        return new ExternalTranscodeJobType();
    }

    /**
     * Create an instance of {@link SimpleMetadataType }
     * 
     */
    public SimpleMetadataType createSimpleMetadataType() {
        return new SimpleMetadataType();
    }

    /**
     * Create an instance of {@link NotificationHttpActionType }
     * 
     */
    public NotificationHttpActionType createNotificationHttpActionType() {
        return new NotificationHttpActionType();
    }

    /**
     * Create an instance of {@link MasterLicenseType }
     * 
     */
    public MasterLicenseType createMasterLicenseType() {
        return new MasterLicenseType();
    }

    /**
     * Create an instance of {@link CompType }
     * 
     */
    public CompType createCompType() {
        return new CompType();
    }

    /**
     * Create an instance of {@link NotificationShapeTriggerType }
     * 
     */
    public NotificationShapeTriggerType createNotificationShapeTriggerType() {
        return new NotificationShapeTriggerType();
    }

    /**
     * Create an instance of {@link FileImportDefType }
     * 
     */
    public FileImportDefType createFileImportDefType() {
        return new FileImportDefType();
    }

    /**
     * Create an instance of {@link VideoMediaInfoType }
     * 
     */
    public VideoMediaInfoType createVideoMediaInfoType() {
        return new VideoMediaInfoType();
    }

    /**
     * Create an instance of {@link TimelineJobRequestType.Stream.Input }
     * 
     */
    public TimelineJobRequestType.Stream.Input createTimelineJobRequestTypeStreamInput() {
        return new TimelineJobRequestType.Stream.Input();
    }

    /**
     * Create an instance of {@link ProjectType }
     * 
     */
    public ProjectType createProjectType() {
        return new ProjectType();
    }

    /**
     * Create an instance of {@link VelsanixServiceListType }
     * 
     */
    public VelsanixServiceListType createVelsanixServiceListType() {
        return new VelsanixServiceListType();
    }

    /**
     * Create an instance of {@link ComplexJobInputType }
     * 
     */
    public ComplexJobInputType createComplexJobInputType() {
        return new ComplexJobInputType();
    }

    /**
     * Create an instance of {@link FileSynchronizationMethodType }
     * 
     */
    public FileSynchronizationMethodType createFileSynchronizationMethodType() {
        return new FileSynchronizationMethodType();
    }

    /**
     * Create an instance of {@link NotificationStorageTriggerType }
     * 
     */
    public NotificationStorageTriggerType createNotificationStorageTriggerType() {
        return new NotificationStorageTriggerType();
    }

    /**
     * Create an instance of {@link CodecType }
     * 
     */
    public CodecType createCodecType() {
        return new CodecType();
    }

    /**
     * Create an instance of {@link ExternalIdentifierListType }
     * 
     */
    public ExternalIdentifierListType createExternalIdentifierListType() {
        return new ExternalIdentifierListType();
    }

    /**
     * Create an instance of {@link AnalyzeAudioChannelType }
     * 
     */
    public AnalyzeAudioChannelType createAnalyzeAudioChannelType() {
        return new AnalyzeAudioChannelType();
    }

    /**
     * Create an instance of {@link ConfigurationPropertyListType }
     * 
     */
    public ConfigurationPropertyListType createConfigurationPropertyListType() {
        return new ConfigurationPropertyListType();
    }

    /**
     * Create an instance of {@link LockType }
     * 
     */
    public LockType createLockType() {
        return new LockType();
    }

    /**
     * Create an instance of {@link DurationType }
     * 
     */
    public DurationType createDurationType() {
        return new DurationType();
    }

    /**
     * Create an instance of {@link RationalType }
     * 
     */
    public RationalType createRationalType() {
        return new RationalType();
    }

    /**
     * Create an instance of {@link ProjectFileType }
     * 
     */
    public ProjectFileType createProjectFileType() {
        return new ProjectFileType();
    }

    /**
     * Create an instance of {@link TimelineJobRequestType }
     * 
     */
    public TimelineJobRequestType createTimelineJobRequestType() {
        return new TimelineJobRequestType();
    }

    /**
     * Create an instance of {@link AuditLogEntryType }
     * 
     */
    public AuditLogEntryType createAuditLogEntryType() {
        return new AuditLogEntryType();
    }

    /**
     * Create an instance of {@link SiteInitializationStatusType }
     * 
     */
    public SiteInitializationStatusType createSiteInitializationStatusType() {
        return new SiteInitializationStatusType();
    }

    /**
     * Create an instance of {@link MetadataFieldType }
     * 
     */
    public MetadataFieldType createMetadataFieldType() {
        return new MetadataFieldType();
    }

    /**
     * Create an instance of {@link ComponentType }
     * 
     */
    public ComponentType createComponentType() {
        return new ComponentType();
    }

    /**
     * Create an instance of {@link JobType.Log }
     * 
     */
    public JobType.Log createJobTypeLog() {
        return new JobType.Log();
    }

    /**
     * Create an instance of {@link JobType.Log.Task }
     * 
     */
    public JobType.Log.Task createJobTypeLogTask() {
        return new JobType.Log.Task();
    }

    /**
     * Create an instance of {@link SolrAddType }
     * 
     */
    public SolrAddType createSolrAddType() {
        return new SolrAddType();
    }

    /**
     * Create an instance of {@link SupportedProtocolsType }
     * 
     */
    public SupportedProtocolsType createSupportedProtocolsType() {
        return new SupportedProtocolsType();
    }

    /**
     * Create an instance of {@link CollectionReorderEntryType }
     * 
     */
    public CollectionReorderEntryType createCollectionReorderEntryType() {
        return new CollectionReorderEntryType();
    }

    /**
     * Create an instance of {@link ThumbnailServiceType }
     * 
     */
    public ThumbnailServiceType createThumbnailServiceType() {
        return new ThumbnailServiceType();
    }

    /**
     * Create an instance of {@link BeanCallbackListType }
     * 
     */
    public BeanCallbackListType createBeanCallbackListType() {
        return new BeanCallbackListType();
    }

    /**
     * Create an instance of {@link ExternalIdentifierType }
     * 
     */
    public ExternalIdentifierType createExternalIdentifierType() {
        return new ExternalIdentifierType();
    }

    /**
     * Create an instance of {@link DMS1Type.Partition.MaterialPackage }
     * 
     */
    public DMS1Type.Partition.MaterialPackage createDMS1TypePartitionMaterialPackage() {
        return new DMS1Type.Partition.MaterialPackage();
    }

    /**
     * Create an instance of {@link FileSynchronizationScheduleEntryType }
     * 
     */
    public FileSynchronizationScheduleEntryType createFileSynchronizationScheduleEntryType() {
        return new FileSynchronizationScheduleEntryType();
    }

    /**
     * Create an instance of {@link MetadataFieldFloatType }
     * 
     */
    public MetadataFieldFloatType createMetadataFieldFloatType() {
        return new MetadataFieldFloatType();
    }

    /**
     * Create an instance of {@link ItemSearchType.FacetFilter }
     * 
     */
    public ItemSearchType.FacetFilter createItemSearchTypeFacetFilter() {
        return new ItemSearchType.FacetFilter();
    }

    /**
     * Create an instance of {@link SiteRuleListType }
     * 
     */
    public SiteRuleListType createSiteRuleListType() {
        return new SiteRuleListType();
    }

    /**
     * Create an instance of {@link NLEJobOutputType }
     * 
     */
    public NLEJobOutputType createNLEJobOutputType() {
        return new NLEJobOutputType();
    }

    /**
     * Create an instance of {@link BulkyMapEntryType }
     * 
     */
    public BulkyMapEntryType createBulkyMapEntryType() {
        return new BulkyMapEntryType();
    }

    /**
     * Create an instance of {@link NotificationJobTriggerType.Filter.Jobdata }
     * 
     */
    public NotificationJobTriggerType.Filter.Jobdata createNotificationJobTriggerTypeFilterJobdata() {
        return new NotificationJobTriggerType.Filter.Jobdata();
    }

    /**
     * Create an instance of {@link NLEJobType }
     * 
     */
    public NLEJobType createNLEJobType() {
        return new NLEJobType();
    }

    /**
     * Create an instance of {@link AccessControlMergedType.Access }
     * 
     */
    public AccessControlMergedType.Access createAccessControlMergedTypeAccess() {
        return new AccessControlMergedType.Access();
    }

    /**
     * Create an instance of {@link FileSynchronizationScheduleType }
     * 
     */
    public FileSynchronizationScheduleType createFileSynchronizationScheduleType() {
        return new FileSynchronizationScheduleType();
    }

    /**
     * Create an instance of {@link SolrDocumentType.Field }
     * 
     */
    public SolrDocumentType.Field createSolrDocumentTypeField() {
        return new SolrDocumentType.Field();
    }

    /**
     * Create an instance of {@link AspectRatioType }
     * 
     */
    public AspectRatioType createAspectRatioType() {
        return new AspectRatioType();
    }

    /**
     * Create an instance of {@link TimeBaseType }
     * 
     */
    public TimeBaseType createTimeBaseType() {
        return new TimeBaseType();
    }

    /**
     * Create an instance of {@link JobLogEntryType }
     * 
     */
    public JobLogEntryType createJobLogEntryType() {
        return new JobLogEntryType();
    }

    /**
     * Create an instance of {@link MetadataFieldGroupType }
     * 
     */
    public MetadataFieldGroupType createMetadataFieldGroupType() {
        return new MetadataFieldGroupType();
    }

    /**
     * Create an instance of {@link ProjectFileType.Asset.Item }
     * 
     */
    public ProjectFileType.Asset.Item createProjectFileTypeAssetItem() {
        return new ProjectFileType.Asset.Item();
    }

    /**
     * Create an instance of {@link StorageMappingType }
     * 
     */
    public StorageMappingType createStorageMappingType() {
        return new StorageMappingType();
    }

    /**
     * Create an instance of {@link BulkyMapListType }
     * 
     */
    public BulkyMapListType createBulkyMapListType() {
        return new BulkyMapListType();
    }

    /**
     * Create an instance of {@link AutocompleteRequestType }
     * 
     */
    public AutocompleteRequestType createAutocompleteRequestType() {
        return new AutocompleteRequestType();
    }

    /**
     * Create an instance of {@link UserSynchronizeType }
     * 
     */
    public UserSynchronizeType createUserSynchronizeType() {
        return new UserSynchronizeType();
    }

    /**
     * Create an instance of {@link ItemType.Timespan.Field }
     * 
     */
    public ItemType.Timespan.Field createItemTypeTimespanField() {
        return new ItemType.Timespan.Field();
    }

    /**
     * Create an instance of {@link ConflictExceptionType }
     * 
     */
    public ConflictExceptionType createConflictExceptionType() {
        return new ConflictExceptionType();
    }

    /**
     * Create an instance of {@link AccessControlMergedType.Query }
     * 
     */
    public AccessControlMergedType.Query createAccessControlMergedTypeQuery() {
        return new AccessControlMergedType.Query();
    }

    /**
     * Create an instance of {@link MXFOp1BJobType.Reference }
     * 
     */
    public MXFOp1BJobType.Reference createMXFOp1BJobTypeReference() {
        return new MXFOp1BJobType.Reference();
    }

    /**
     * Create an instance of {@link MetadataFieldGroupListType }
     * 
     */
    public MetadataFieldGroupListType createMetadataFieldGroupListType() {
        return new MetadataFieldGroupListType();
    }

    /**
     * Create an instance of {@link TransitionType }
     * 
     */
    public TransitionType createTransitionType() {
        return new TransitionType();
    }

    /**
     * Create an instance of {@link ResourceTypeListType }
     * 
     */
    public ResourceTypeListType createResourceTypeListType() {
        return new ResourceTypeListType();
    }

    /**
     * Create an instance of {@link ResourceType }
     * 
     */
    public ResourceType createResourceType() {
        return new ResourceType();
    }

    /**
     * Create an instance of {@link CollectionReorderType }
     * 
     */
    public CollectionReorderType createCollectionReorderType() {
        return new CollectionReorderType();
    }

    /**
     * Create an instance of {@link ExceptionType }
     * 
     */
    public ExceptionType createExceptionType() {
        return new ExceptionType();
    }

    /**
     * Create an instance of {@link MOVIndexJobType.Source }
     * 
     */
    public MOVIndexJobType.Source createMOVIndexJobTypeSource() {
        return new MOVIndexJobType.Source();
    }

    /**
     * Create an instance of {@link NotificationTriggerType }
     * 
     */
    public NotificationTriggerType createNotificationTriggerType() {
        return new NotificationTriggerType();
    }

    /**
     * Create an instance of {@link ImportAccessControlListType.Group }
     * 
     */
    public ImportAccessControlListType.Group createImportAccessControlListTypeGroup() {
        return new ImportAccessControlListType.Group();
    }

    /**
     * Create an instance of {@link LicenseType }
     * 
     */
    public LicenseType createLicenseType() {
        return new LicenseType();
    }

    /**
     * Create an instance of {@link NLEJobTransitionType }
     * 
     */
    public NLEJobTransitionType createNLEJobTransitionType() {
        return new NLEJobTransitionType();
    }

    /**
     * Create an instance of {@link KeyValuePairType }
     * 
     */
    public KeyValuePairType createKeyValuePairType() {
        return new KeyValuePairType();
    }

    /**
     * Create an instance of {@link NotificationType.Trigger }
     * 
     */
    public NotificationType.Trigger createNotificationTypeTrigger() {
        return new NotificationType.Trigger();
    }

    /**
     * Create an instance of {@link NotificationFileTriggerType }
     * 
     */
    public NotificationFileTriggerType createNotificationFileTriggerType() {
        return new NotificationFileTriggerType();
    }

    /**
     * Create an instance of {@link NotificationJobTriggerType }
     * 
     */
    public NotificationJobTriggerType createNotificationJobTriggerType() {
        return new NotificationJobTriggerType();
    }

    /**
     * Create an instance of {@link KeyValueType }
     * 
     */
    public KeyValueType createKeyValueType() {
        return new KeyValueType();
    }

    /**
     * Create an instance of {@link ItemSearchType.Sort }
     * 
     */
    public ItemSearchType.Sort createItemSearchTypeSort() {
        return new ItemSearchType.Sort();
    }

    /**
     * Create an instance of {@link AnalyzeJobType.Black }
     * 
     */
    public AnalyzeJobType.Black createAnalyzeJobTypeBlack() {
        return new AnalyzeJobType.Black();
    }

    /**
     * Create an instance of {@link ChangesetUUIDType }
     * 
     */
    public ChangesetUUIDType createChangesetUUIDType() {
        return new ChangesetUUIDType();
    }

    /**
     * Create an instance of {@link MDObjectWeakReference }
     * 
     */
    public MDObjectWeakReference createMDObjectWeakReference() {
        return new MDObjectWeakReference();
    }

    /**
     * Create an instance of {@link SequenceMediaType }
     * 
     */
    public SequenceMediaType createSequenceMediaType() {
        return new SequenceMediaType();
    }

    /**
     * Create an instance of {@link ExportStatusType }
     * 
     */
    public ExportStatusType createExportStatusType() {
        return new ExportStatusType();
    }

    /**
     * Create an instance of {@link TapePackageType }
     * 
     */
    public TapePackageType createTapePackageType() {
        return new TapePackageType();
    }

    /**
     * Create an instance of {@link ImportAccessControlListType }
     * 
     */
    public ImportAccessControlListType createImportAccessControlListType() {
        return new ImportAccessControlListType();
    }

    /**
     * Create an instance of {@link TranscoderDirectAccess.Rewrite }
     * 
     */
    public TranscoderDirectAccess.Rewrite createTranscoderDirectAccessRewrite() {
        return new TranscoderDirectAccess.Rewrite();
    }

    /**
     * Create an instance of {@link FinalCutServerType }
     * 
     */
    public FinalCutServerType createFinalCutServerType() {
        return new FinalCutServerType();
    }

    /**
     * Create an instance of {@link EncodeDecodeType }
     * 
     */
    public EncodeDecodeType createEncodeDecodeType() {
        return new EncodeDecodeType();
    }

    /**
     * Create an instance of {@link FileSynchronizationLogEntryType }
     * 
     */
    public FileSynchronizationLogEntryType createFileSynchronizationLogEntryType() {
        return new FileSynchronizationLogEntryType();
    }

    /**
     * Create an instance of {@link PlaceholderImportRequestType }
     * 
     */
    public PlaceholderImportRequestType createPlaceholderImportRequestType() {
        return new PlaceholderImportRequestType();
    }

    /**
     * Create an instance of {@link ScalingType }
     * 
     */
    public ScalingType createScalingType() {
        return new ScalingType();
    }

    /**
     * Create an instance of {@link NotificationActionType }
     * 
     */
    public NotificationActionType createNotificationActionType() {
        return new NotificationActionType();
    }

    /**
     * Create an instance of {@link SimpleTimelineType.Source }
     * 
     */
    public SimpleTimelineType.Source createSimpleTimelineTypeSource() {
        return new SimpleTimelineType.Source();
    }

    /**
     * Create an instance of {@link MetadataSynchronizeType.ChangeSet }
     * 
     */
    public MetadataSynchronizeType.ChangeSet createMetadataSynchronizeTypeChangeSet() {
        return new MetadataSynchronizeType.ChangeSet();
    }

    /**
     * Create an instance of {@link DMS1Type.Partition.MaterialPackage.StaticTrack }
     * 
     */
    public DMS1Type.Partition.MaterialPackage.StaticTrack createDMS1TypePartitionMaterialPackageStaticTrack() {
        return new DMS1Type.Partition.MaterialPackage.StaticTrack();
    }

    /**
     * Create an instance of {@link JobStatusListType }
     * 
     */
    public JobStatusListType createJobStatusListType() {
        return new JobStatusListType();
    }

    /**
     * Create an instance of {@link ConformType }
     * 
     */
    public ConformType createConformType() {
        return new ConformType();
    }

    /**
     * Create an instance of {@link DMS1Type.Partition.MaterialPackage.EventTrack }
     * 
     */
    public DMS1Type.Partition.MaterialPackage.EventTrack createDMS1TypePartitionMaterialPackageEventTrack() {
        return new DMS1Type.Partition.MaterialPackage.EventTrack();
    }

    /**
     * Create an instance of {@link MetadataFieldResultType }
     * 
     */
    public MetadataFieldResultType createMetadataFieldResultType() {
        return new MetadataFieldResultType();
    }

    /**
     * Create an instance of {@link ItemRelationListType }
     * 
     */
    public ItemRelationListType createItemRelationListType() {
        return new ItemRelationListType();
    }

    /**
     * Create an instance of {@link MXFServerResourceType }
     * 
     */
    public MXFServerResourceType createMXFServerResourceType() {
        return new MXFServerResourceType();
    }

    /**
     * Create an instance of {@link SuggestionSearchType }
     * 
     */
    public SuggestionSearchType createSuggestionSearchType() {
        return new SuggestionSearchType();
    }

    /**
     * Create an instance of {@link LDAPResourceType }
     * 
     */
    public LDAPResourceType createLDAPResourceType() {
        return new LDAPResourceType();
    }

    /**
     * Create an instance of {@link FileSequestionDefinitionType }
     * 
     */
    public FileSequestionDefinitionType createFileSequestionDefinitionType() {
        return new FileSequestionDefinitionType();
    }

    /**
     * Create an instance of {@link SequenceTrackType }
     * 
     */
    public SequenceTrackType createSequenceTrackType() {
        return new SequenceTrackType();
    }

    /**
     * Create an instance of {@link FacetType }
     * 
     */
    public FacetType createFacetType() {
        return new FacetType();
    }

    /**
     * Create an instance of {@link VideoComponentType }
     * 
     */
    public VideoComponentType createVideoComponentType() {
        return new VideoComponentType();
    }

    /**
     * Create an instance of {@link JobStatusType }
     * 
     */
    public JobStatusType createJobStatusType() {
        return new JobStatusType();
    }

    /**
     * Create an instance of {@link ClipType }
     * 
     */
    public ClipType createClipType() {
        return new ClipType();
    }

    /**
     * Create an instance of {@link ProjectVersionType }
     * 
     */
    public ProjectVersionType createProjectVersionType() {
        return new ProjectVersionType();
    }

    /**
     * Create an instance of {@link SearchResultEntryTimespanType }
     * 
     */
    public SearchResultEntryTimespanType createSearchResultEntryTimespanType() {
        return new SearchResultEntryTimespanType();
    }

    /**
     * Create an instance of {@link MetadataChangeSetType }
     * 
     */
    public MetadataChangeSetType createMetadataChangeSetType() {
        return new MetadataChangeSetType();
    }

    /**
     * Create an instance of {@link MetadataFieldListType }
     * 
     */
    public MetadataFieldListType createMetadataFieldListType() {
        return new MetadataFieldListType();
    }

    /**
     * Create an instance of {@link JobProblemType }
     * 
     */
    public JobProblemType createJobProblemType() {
        return new JobProblemType();
    }

    /**
     * Create an instance of {@link FileSynchronizationUriMethodType }
     * 
     */
    public FileSynchronizationUriMethodType createFileSynchronizationUriMethodType() {
        return new FileSynchronizationUriMethodType();
    }

    /**
     * Create an instance of {@link SearchResultEntryTimespanType.Field }
     * 
     */
    public SearchResultEntryTimespanType.Field createSearchResultEntryTimespanTypeField() {
        return new SearchResultEntryTimespanType.Field();
    }

    /**
     * Create an instance of {@link TimelineType.Track }
     * 
     */
    public TimelineType.Track createTimelineTypeTrack() {
        return new TimelineType.Track();
    }

    /**
     * Create an instance of {@link FileSynchronizationRuleType }
     * 
     */
    public FileSynchronizationRuleType createFileSynchronizationRuleType() {
        return new FileSynchronizationRuleType();
    }

    /**
     * Create an instance of {@link ComponentListDocument }
     * 
     */
    public ComponentListDocument createComponentListDocument() {
        return new ComponentListDocument();
    }

    /**
     * Create an instance of {@link SequenceListType.Sequence }
     * 
     */
    public SequenceListType.Sequence createSequenceListTypeSequence() {
        return new SequenceListType.Sequence();
    }

    /**
     * Create an instance of {@link StorageRuleType.Not }
     * 
     */
    public StorageRuleType.Not createStorageRuleTypeNot() {
        return new StorageRuleType.Not();
    }

    /**
     * Create an instance of {@link SearchFieldType }
     * 
     */
    public SearchFieldType createSearchFieldType() {
        return new SearchFieldType();
    }

    /**
     * Create an instance of {@link FastStartSettingType }
     * 
     */
    public FastStartSettingType createFastStartSettingType() {
        return new FastStartSettingType();
    }

    /**
     * Create an instance of {@link LicenseNumberType }
     * 
     */
    public LicenseNumberType createLicenseNumberType() {
        return new LicenseNumberType();
    }

    /**
     * Create an instance of {@link TimeCodeType }
     * 
     */
    public TimeCodeType createTimeCodeType() {
        return new TimeCodeType();
    }

    /**
     * Create an instance of {@link ScheduledRequestType.Request }
     * 
     */
    public ScheduledRequestType.Request createScheduledRequestTypeRequest() {
        return new ScheduledRequestType.Request();
    }

    /**
     * Create an instance of {@link UserType }
     * 
     */
    public UserType createUserType() {
        return new UserType();
    }

    /**
     * Create an instance of {@link PartialFileDemuxerInfoType }
     * 
     */
    public PartialFileDemuxerInfoType createPartialFileDemuxerInfoType() {
        return new PartialFileDemuxerInfoType();
    }

    /**
     * Create an instance of {@link TaskDefinitionListType }
     * 
     */
    public TaskDefinitionListType createTaskDefinitionListType() {
        return new TaskDefinitionListType();
    }

    /**
     * Create an instance of {@link MetadataSynchronizeType }
     * 
     */
    public MetadataSynchronizeType createMetadataSynchronizeType() {
        return new MetadataSynchronizeType();
    }

    /**
     * Create an instance of {@link FacetRangeType }
     * 
     */
    public FacetRangeType createFacetRangeType() {
        return new FacetRangeType();
    }

    /**
     * Create an instance of {@link AccessControlMergedType.FieldGroup.Field }
     * 
     */
    public AccessControlMergedType.FieldGroup.Field createAccessControlMergedTypeFieldGroupField() {
        return new AccessControlMergedType.FieldGroup.Field();
    }

    /**
     * Create an instance of {@link PackageTrackType }
     * 
     */
    public PackageTrackType createPackageTrackType() {
        return new PackageTrackType();
    }

    /**
     * Create an instance of {@link ComplexJobType.Input }
     * 
     */
    public ComplexJobType.Input createComplexJobTypeInput() {
        return new ComplexJobType.Input();
    }

    /**
     * Create an instance of {@link MXFPackagesType }
     * 
     */
    public MXFPackagesType createMXFPackagesType() {
        return new MXFPackagesType();
    }

    /**
     * Create an instance of {@link TranscoderType }
     * 
     */
    public TranscoderType createTranscoderType() {
        return new TranscoderType();
    }

    /**
     * Create an instance of {@link ComponentSynchronizeType }
     * 
     */
    public ComponentSynchronizeType createComponentSynchronizeType() {
        return new ComponentSynchronizeType();
    }

    /**
     * Create an instance of {@link ComplexJobType.Output.Dms1Source }
     * 
     */
    public ComplexJobType.Output.Dms1Source createComplexJobTypeOutputDms1Source() {
        return new ComplexJobType.Output.Dms1Source();
    }

    /**
     * Create an instance of {@link FileType.Item }
     * 
     */
    public FileType.Item createFileTypeItem() {
        return new FileType.Item();
    }

    /**
     * Create an instance of {@link ComplexJobType.Output }
     * 
     */
    public ComplexJobType.Output createComplexJobTypeOutput() {
        return new ComplexJobType.Output();
    }

    /**
     * Create an instance of {@link SimpleSearchFieldType }
     * 
     */
    public SimpleSearchFieldType createSimpleSearchFieldType() {
        return new SimpleSearchFieldType();
    }

    /**
     * Create an instance of {@link TranscodePresetType }
     * 
     */
    public TranscodePresetType createTranscodePresetType() {
        return new TranscodePresetType();
    }

    /**
     * Create an instance of {@link FastStartSettingType.FastStartDuration }
     * 
     */
    public FastStartSettingType.FastStartDuration createFastStartSettingTypeFastStartDuration() {
        return new FastStartSettingType.FastStartDuration();
    }

    /**
     * Create an instance of {@link NotificationGroupTriggerType }
     * 
     */
    public NotificationGroupTriggerType createNotificationGroupTriggerType() {
        return new NotificationGroupTriggerType();
    }

    /**
     * Create an instance of {@link MetadataListType }
     * 
     */
    public MetadataListType createMetadataListType() {
        return new MetadataListType();
    }

    /**
     * Create an instance of {@link MaterialPackageTrackType }
     * 
     */
    public MaterialPackageTrackType createMaterialPackageTrackType() {
        return new MaterialPackageTrackType();
    }

    /**
     * Create an instance of {@link JobType.Data }
     * 
     */
    public JobType.Data createJobTypeData() {
        return new JobType.Data();
    }

    /**
     * Create an instance of {@link SequenceMetaDataType }
     * 
     */
    public SequenceMetaDataType createSequenceMetaDataType() {
        return new SequenceMetaDataType();
    }

    /**
     * Create an instance of {@link ItemRelationType }
     * 
     */
    public ItemRelationType createItemRelationType() {
        return new ItemRelationType();
    }

    /**
     * Create an instance of {@link MetadataSchemaType }
     * 
     */
    public MetadataSchemaType createMetadataSchemaType() {
        return new MetadataSchemaType();
    }

    /**
     * Create an instance of {@link JobListType }
     * 
     */
    public JobListType createJobListType() {
        return new JobListType();
    }

    /**
     * Create an instance of {@link AnalyzeJobType.Freeze }
     * 
     */
    public AnalyzeJobType.Freeze createAnalyzeJobTypeFreeze() {
        return new AnalyzeJobType.Freeze();
    }

    /**
     * Create an instance of {@link MediaComponentType }
     * 
     */
    public MediaComponentType createMediaComponentType() {
        return new MediaComponentType();
    }

    /**
     * Create an instance of {@link ConformOverlayType }
     * 
     */
    public ConformOverlayType createConformOverlayType() {
        return new ConformOverlayType();
    }

    /**
     * Create an instance of {@link ItemType.Timespan }
     * 
     */
    public ItemType.Timespan createItemTypeTimespan() {
        return new ItemType.Timespan();
    }

    /**
     * Create an instance of {@link PackageType }
     * 
     */
    public PackageType createPackageType() {
        return new PackageType();
    }

    /**
     * Create an instance of {@link LicenseErrorType }
     * 
     */
    public LicenseErrorType createLicenseErrorType() {
        return new LicenseErrorType();
    }

    /**
     * Create an instance of {@link EntitySynchronizeType }
     * 
     */
    public EntitySynchronizeType createEntitySynchronizeType() {
        return new EntitySynchronizeType();
    }

    /**
     * Create an instance of {@link ItemType.Access }
     * 
     */
    public ItemType.Access createItemTypeAccess() {
        return new ItemType.Access();
    }

    /**
     * Create an instance of {@link OverlayType }
     * 
     */
    public OverlayType createOverlayType() {
        return new OverlayType();
    }

    /**
     * Create an instance of {@link ItemType }
     * 
     */
    public ItemType createItemType() {
        return new ItemType();
    }

    /**
     * Create an instance of {@link CollectionSynchronizeType }
     * 
     */
    public CollectionSynchronizeType createCollectionSynchronizeType() {
        return new CollectionSynchronizeType();
    }

    /**
     * Create an instance of {@link ContainerComponentType }
     * 
     */
    public ContainerComponentType createContainerComponentType() {
        return new ContainerComponentType();
    }

    /**
     * Create an instance of {@link JobType }
     * 
     */
    public JobType createJobType() {
        return new JobType();
    }

    /**
     * Create an instance of {@link EffectType }
     * 
     */
    public EffectType createEffectType() {
        return new EffectType();
    }

    /**
     * Create an instance of {@link AccessControlListType }
     * 
     */
    public AccessControlListType createAccessControlListType() {
        return new AccessControlListType();
    }

    /**
     * Create an instance of {@link GroupListType }
     * 
     */
    public GroupListType createGroupListType() {
        return new GroupListType();
    }

    /**
     * Create an instance of {@link MetadataEntryType }
     * 
     */
    public MetadataEntryType createMetadataEntryType() {
        return new MetadataEntryType();
    }

    /**
     * Create an instance of {@link StorageGroupType }
     * 
     */
    public StorageGroupType createStorageGroupType() {
        return new StorageGroupType();
    }

    /**
     * Create an instance of {@link ImportableFileListType }
     * 
     */
    public ImportableFileListType createImportableFileListType() {
        return new ImportableFileListType();
    }

    /**
     * Create an instance of {@link BulkyMapType }
     * 
     */
    public BulkyMapType createBulkyMapType() {
        return new BulkyMapType();
    }

    /**
     * Create an instance of {@link MetadataFieldIntegerType }
     * 
     */
    public MetadataFieldIntegerType createMetadataFieldIntegerType() {
        return new MetadataFieldIntegerType();
    }

    /**
     * Create an instance of {@link SequenceListType }
     * 
     */
    public SequenceListType createSequenceListType() {
        return new SequenceListType();
    }

    /**
     * Create an instance of {@link PartialFileRandomIndexType.Packet }
     * 
     */
    public PartialFileRandomIndexType.Packet createPartialFileRandomIndexTypePacket() {
        return new PartialFileRandomIndexType.Packet();
    }

    /**
     * Create an instance of {@link MetadataFieldStringType }
     * 
     */
    public MetadataFieldStringType createMetadataFieldStringType() {
        return new MetadataFieldStringType();
    }

    /**
     * Create an instance of {@link MetadataFieldAccessControlListType }
     * 
     */
    public MetadataFieldAccessControlListType createMetadataFieldAccessControlListType() {
        return new MetadataFieldAccessControlListType();
    }

    /**
     * Create an instance of {@link SupportedProtocolsType.Source }
     * 
     */
    public SupportedProtocolsType.Source createSupportedProtocolsTypeSource() {
        return new SupportedProtocolsType.Source();
    }

    /**
     * Create an instance of {@link ItemSearchValueType }
     * 
     */
    public ItemSearchValueType createItemSearchValueType() {
        return new ItemSearchValueType();
    }

    /**
     * Create an instance of {@link TerseMetadataListType.Item }
     * 
     */
    public TerseMetadataListType.Item createTerseMetadataListTypeItem() {
        return new TerseMetadataListType.Item();
    }

    /**
     * Create an instance of {@link MetadataType.Timespan }
     * 
     */
    public MetadataType.Timespan createMetadataTypeTimespan() {
        return new MetadataType.Timespan();
    }

    /**
     * Create an instance of {@link MDSegment }
     * 
     */
    public MDSegment createMDSegment() {
        return new MDSegment();
    }

    /**
     * Create an instance of {@link ConformTimelineType }
     * 
     */
    public ConformTimelineType createConformTimelineType() {
        return new ConformTimelineType();
    }

    /**
     * Create an instance of {@link AccessControlSynchronizeType }
     * 
     */
    public AccessControlSynchronizeType createAccessControlSynchronizeType() {
        return new AccessControlSynchronizeType();
    }

    /**
     * Create an instance of {@link TimelineJobRequestType.Stream }
     * 
     */
    public TimelineJobRequestType.Stream createTimelineJobRequestTypeStream() {
        return new TimelineJobRequestType.Stream();
    }

    /**
     * Create an instance of {@link ResourceListType }
     * 
     */
    public ResourceListType createResourceListType() {
        return new ResourceListType();
    }

    /**
     * Create an instance of {@link SequenceTransitionType }
     * 
     */
    public SequenceTransitionType createSequenceTransitionType() {
        return new SequenceTransitionType();
    }

    /**
     * Create an instance of {@link AccessControlType }
     * 
     */
    public AccessControlType createAccessControlType() {
        return new AccessControlType();
    }

    /**
     * Create an instance of {@link ConformIntervalType }
     * 
     */
    public ConformIntervalType createConformIntervalType() {
        return new ConformIntervalType();
    }

    /**
     * Create an instance of {@link TapePackageTrackType }
     * 
     */
    public TapePackageTrackType createTapePackageTrackType() {
        return new TapePackageTrackType();
    }

    /**
     * Create an instance of {@link QueueJobType }
     * 
     */
    public QueueJobType createQueueJobType() {
        return new QueueJobType();
    }

    /**
     * Create an instance of {@link StorageMethodListType }
     * 
     */
    public StorageMethodListType createStorageMethodListType() {
        return new StorageMethodListType();
    }

    /**
     * Create an instance of {@link TranscoderLicenseStatusType }
     * 
     */
    public TranscoderLicenseStatusType createTranscoderLicenseStatusType() {
        return new TranscoderLicenseStatusType();
    }

    /**
     * Create an instance of {@link StorageRulesType }
     * 
     */
    public StorageRulesType createStorageRulesType() {
        return new StorageRulesType();
    }

    /**
     * Create an instance of {@link SequenceDefinitionType }
     * 
     */
    public SequenceDefinitionType createSequenceDefinitionType() {
        return new SequenceDefinitionType();
    }

    /**
     * Create an instance of {@link JobRequestChoiceType }
     * 
     */
    public JobRequestChoiceType createJobRequestChoiceType() {
        return new JobRequestChoiceType();
    }

    /**
     * Create an instance of {@link EDLType }
     * 
     */
    public EDLType createEDLType() {
        return new EDLType();
    }

    /**
     * Create an instance of {@link MetadataSchemaElementType }
     * 
     */
    public MetadataSchemaElementType createMetadataSchemaElementType() {
        return new MetadataSchemaElementType();
    }

    /**
     * Create an instance of {@link ComplexJobOutputType }
     * 
     */
    public ComplexJobOutputType createComplexJobOutputType() {
        return new ComplexJobOutputType();
    }

    /**
     * Create an instance of {@link FileSynchronizationRuleListType }
     * 
     */
    public FileSynchronizationRuleListType createFileSynchronizationRuleListType() {
        return new FileSynchronizationRuleListType();
    }

    /**
     * Create an instance of {@link JobPoolListType }
     * 
     */
    public JobPoolListType createJobPoolListType() {
        return new JobPoolListType();
    }

    /**
     * Create an instance of {@link StorageImportType }
     * 
     */
    public StorageImportType createStorageImportType() {
        return new StorageImportType();
    }

    /**
     * Create an instance of {@link ThumbnailsSynchronizeType }
     * 
     */
    public ThumbnailsSynchronizeType createThumbnailsSynchronizeType() {
        return new ThumbnailsSynchronizeType();
    }

    /**
     * Create an instance of {@link StorageType }
     * 
     */
    public StorageType createStorageType() {
        return new StorageType();
    }

    /**
     * Create an instance of {@link BulkyMetadataPairType }
     * 
     */
    public BulkyMetadataPairType createBulkyMetadataPairType() {
        return new BulkyMetadataPairType();
    }

    /**
     * Create an instance of {@link FileSynchronizationEntryListType }
     * 
     */
    public FileSynchronizationEntryListType createFileSynchronizationEntryListType() {
        return new FileSynchronizationEntryListType();
    }

    /**
     * Create an instance of {@link SlaveListType }
     * 
     */
    public SlaveListType createSlaveListType() {
        return new SlaveListType();
    }

    /**
     * Create an instance of {@link ConformTimePointType }
     * 
     */
    public ConformTimePointType createConformTimePointType() {
        return new ConformTimePointType();
    }

    /**
     * Create an instance of {@link NotificationType.Action }
     * 
     */
    public NotificationType.Action createNotificationTypeAction() {
        return new NotificationType.Action();
    }

    /**
     * Create an instance of {@link DMS1Type.Partition }
     * 
     */
    public DMS1Type.Partition createDMS1TypePartition() {
        return new DMS1Type.Partition();
    }

    /**
     * Create an instance of {@link AssetMappingType }
     * 
     */
    public AssetMappingType createAssetMappingType() {
        return new AssetMappingType();
    }

    /**
     * Create an instance of {@link CollectionType }
     * 
     */
    public CollectionType createCollectionType() {
        return new CollectionType();
    }

    /**
     * Create an instance of {@link MetadataFieldAccessControlType }
     * 
     */
    public MetadataFieldAccessControlType createMetadataFieldAccessControlType() {
        return new MetadataFieldAccessControlType();
    }

    /**
     * Create an instance of {@link SimpleTimelineType }
     * 
     */
    public SimpleTimelineType createSimpleTimelineType() {
        return new SimpleTimelineType();
    }

    /**
     * Create an instance of {@link FileSynchronizationEntryStatusType }
     * 
     */
    public FileSynchronizationEntryStatusType createFileSynchronizationEntryStatusType() {
        return new FileSynchronizationEntryStatusType();
    }

    /**
     * Create an instance of {@link SupportedProtocolsType.Output }
     * 
     */
    public SupportedProtocolsType.Output createSupportedProtocolsTypeOutput() {
        return new SupportedProtocolsType.Output();
    }

    /**
     * Create an instance of {@link TaskDefinitionType }
     * 
     */
    public TaskDefinitionType createTaskDefinitionType() {
        return new TaskDefinitionType();
    }

    /**
     * Create an instance of {@link AudioMediaInfoType }
     * 
     */
    public AudioMediaInfoType createAudioMediaInfoType() {
        return new AudioMediaInfoType();
    }

    /**
     * Create an instance of {@link PartialFileDVDescriptorType }
     * 
     */
    public PartialFileDVDescriptorType createPartialFileDVDescriptorType() {
        return new PartialFileDVDescriptorType();
    }

    /**
     * Create an instance of {@link SlaveAuthType }
     * 
     */
    public SlaveAuthType createSlaveAuthType() {
        return new SlaveAuthType();
    }

    /**
     * Create an instance of {@link ExternalIdentifierNamespaceType }
     * 
     */
    public ExternalIdentifierNamespaceType createExternalIdentifierNamespaceType() {
        return new ExternalIdentifierNamespaceType();
    }

    /**
     * Create an instance of {@link ItemSearchType.Highlight }
     * 
     */
    public ItemSearchType.Highlight createItemSearchTypeHighlight() {
        return new ItemSearchType.Highlight();
    }

    /**
     * Create an instance of {@link SearchGroupType }
     * 
     */
    public SearchGroupType createSearchGroupType() {
        return new SearchGroupType();
    }

    /**
     * Create an instance of {@link FacetCountType }
     * 
     */
    public FacetCountType createFacetCountType() {
        return new FacetCountType();
    }

    /**
     * Create an instance of {@link ItemListType }
     * 
     */
    public ItemListType createItemListType() {
        return new ItemListType();
    }

    /**
     * Create an instance of {@link SearchFieldType.Range }
     * 
     */
    public SearchFieldType.Range createSearchFieldTypeRange() {
        return new SearchFieldType.Range();
    }

    /**
     * Create an instance of {@link ImportSettingsType }
     * 
     */
    public ImportSettingsType createImportSettingsType() {
        return new ImportSettingsType();
    }

    /**
     * Create an instance of {@link EffectParameterType }
     * 
     */
    public EffectParameterType createEffectParameterType() {
        return new EffectParameterType();
    }

    /**
     * Create an instance of {@link MetadataListType.Item }
     * 
     */
    public MetadataListType.Item createMetadataListTypeItem() {
        return new MetadataListType.Item();
    }

    /**
     * Create an instance of {@link ImportableFileType }
     * 
     */
    public ImportableFileType createImportableFileType() {
        return new ImportableFileType();
    }

    /**
     * Create an instance of {@link AnalyzeJobType.Bars }
     * 
     */
    public AnalyzeJobType.Bars createAnalyzeJobTypeBars() {
        return new AnalyzeJobType.Bars();
    }

    /**
     * Create an instance of {@link TransferType }
     * 
     */
    public TransferType createTransferType() {
        return new TransferType();
    }

    /**
     * Create an instance of {@link CodecStatusType }
     * 
     */
    public CodecStatusType createCodecStatusType() {
        return new CodecStatusType();
    }

    /**
     * Create an instance of {@link SearchHistoryType }
     * 
     */
    public SearchHistoryType createSearchHistoryType() {
        return new SearchHistoryType();
    }

    /**
     * Create an instance of {@link SearchOperatorType }
     * 
     */
    public SearchOperatorType createSearchOperatorType() {
        return new SearchOperatorType();
    }

    /**
     * Create an instance of {@link StorageListType }
     * 
     */
    public StorageListType createStorageListType() {
        return new StorageListType();
    }

    /**
     * Create an instance of {@link MDObjectLeaf }
     * 
     */
    public MDObjectLeaf createMDObjectLeaf() {
        return new MDObjectLeaf();
    }

    /**
     * Create an instance of {@link JobType.CurrentStep }
     * 
     */
    public JobType.CurrentStep createJobTypeCurrentStep() {
        return new JobType.CurrentStep();
    }

    /**
     * Create an instance of {@link MXFOp1BJobType }
     * 
     */
    public MXFOp1BJobType createMXFOp1BJobType() {
        return new MXFOp1BJobType();
    }

    /**
     * Create an instance of {@link GenericType }
     * 
     */
    public GenericType createGenericType() {
        return new GenericType();
    }

    /**
     * Create an instance of {@link FileSynchronizationLogType }
     * 
     */
    public FileSynchronizationLogType createFileSynchronizationLogType() {
        return new FileSynchronizationLogType();
    }

    /**
     * Create an instance of {@link TrackType }
     * 
     */
    public TrackType createTrackType() {
        return new TrackType();
    }

    /**
     * Create an instance of {@link JobProblemListType }
     * 
     */
    public JobProblemListType createJobProblemListType() {
        return new JobProblemListType();
    }

    /**
     * Create an instance of {@link ThumbnailInfoType }
     * 
     */
    public ThumbnailInfoType createThumbnailInfoType() {
        return new ThumbnailInfoType();
    }

    /**
     * Create an instance of {@link ScheduledRequestListType }
     * 
     */
    public ScheduledRequestListType createScheduledRequestListType() {
        return new ScheduledRequestListType();
    }

    /**
     * Create an instance of {@link ComplexJobSubtitleOutputType }
     * 
     */
    public ComplexJobSubtitleOutputType createComplexJobSubtitleOutputType() {
        return new ComplexJobSubtitleOutputType();
    }

    /**
     * Create an instance of {@link AutocompleteResponseType }
     * 
     */
    public AutocompleteResponseType createAutocompleteResponseType() {
        return new AutocompleteResponseType();
    }

    /**
     * Create an instance of {@link ComplexJobVideoOutputType }
     * 
     */
    public ComplexJobVideoOutputType createComplexJobVideoOutputType() {
        return new ComplexJobVideoOutputType();
    }

    /**
     * Create an instance of {@link ComplexJobVideoOutputType.GenerateThumbnails }
     * 
     */
    public ComplexJobVideoOutputType.GenerateThumbnails createComplexJobVideoOutputTypeGenerateThumbnails() {
        return new ComplexJobVideoOutputType.GenerateThumbnails();
    }

    /**
     * Create an instance of {@link FileType.Item.Shape }
     * 
     */
    public FileType.Item.Shape createFileTypeItemShape() {
        return new FileType.Item.Shape();
    }

    /**
     * Create an instance of {@link JobType.Waiting }
     * 
     */
    public JobType.Waiting createJobTypeWaiting() {
        return new JobType.Waiting();
    }

    /**
     * Create an instance of {@link VideoTranscodePresetType }
     * 
     */
    public VideoTranscodePresetType createVideoTranscodePresetType() {
        return new VideoTranscodePresetType();
    }

    /**
     * Create an instance of {@link URIListType }
     * 
     */
    public URIListType createURIListType() {
        return new URIListType();
    }

    /**
     * Create an instance of {@link AutoImportRuleListType }
     * 
     */
    public AutoImportRuleListType createAutoImportRuleListType() {
        return new AutoImportRuleListType();
    }

    /**
     * Create an instance of {@link ExportRequestType.Storage }
     * 
     */
    public ExportRequestType.Storage createExportRequestTypeStorage() {
        return new ExportRequestType.Storage();
    }

    /**
     * Create an instance of {@link FileAlreadyExistsExceptionType }
     * 
     */
    public FileAlreadyExistsExceptionType createFileAlreadyExistsExceptionType() {
        return new FileAlreadyExistsExceptionType();
    }

    /**
     * Create an instance of {@link MOVIndexJobType }
     * 
     */
    public MOVIndexJobType createMOVIndexJobType() {
        return new MOVIndexJobType();
    }

    /**
     * Create an instance of {@link ByteRangeRequestType }
     * 
     */
    public ByteRangeRequestType createByteRangeRequestType() {
        return new ByteRangeRequestType();
    }

    /**
     * Create an instance of {@link InvalidInputExceptionType }
     * 
     */
    public InvalidInputExceptionType createInvalidInputExceptionType() {
        return new InvalidInputExceptionType();
    }

    /**
     * Create an instance of {@link TaskDefinitionDependency }
     * 
     */
    public TaskDefinitionDependency createTaskDefinitionDependency() {
        return new TaskDefinitionDependency();
    }

    /**
     * Create an instance of {@link QuotaRuleType.Resource }
     * 
     */
    public QuotaRuleType.Resource createQuotaRuleTypeResource() {
        return new QuotaRuleType.Resource();
    }

    /**
     * Create an instance of {@link ExportRequestType }
     * 
     */
    public ExportRequestType createExportRequestType() {
        return new ExportRequestType();
    }

    /**
     * Create an instance of {@link MetadataChangeSetType.ChangeSet }
     * 
     */
    public MetadataChangeSetType.ChangeSet createMetadataChangeSetTypeChangeSet() {
        return new MetadataChangeSetType.ChangeSet();
    }

    /**
     * Create an instance of {@link JobType.Log.Task.SubStep }
     * 
     */
    public JobType.Log.Task.SubStep createJobTypeLogTaskSubStep() {
        return new JobType.Log.Task.SubStep();
    }

    /**
     * Create an instance of {@link SiteRuleType }
     * 
     */
    public SiteRuleType createSiteRuleType() {
        return new SiteRuleType();
    }

    /**
     * Create an instance of {@link ComplexJobMixInputType }
     * 
     */
    public ComplexJobMixInputType createComplexJobMixInputType() {
        return new ComplexJobMixInputType();
    }

    /**
     * Create an instance of {@link NotificationItemTriggerType }
     * 
     */
    public NotificationItemTriggerType createNotificationItemTriggerType() {
        return new NotificationItemTriggerType();
    }

    /**
     * Create an instance of {@link AccessControlMergedGroupType }
     * 
     */
    public AccessControlMergedGroupType createAccessControlMergedGroupType() {
        return new AccessControlMergedGroupType();
    }

    /**
     * Create an instance of {@link NotificationMetadataTriggerType }
     * 
     */
    public NotificationMetadataTriggerType createNotificationMetadataTriggerType() {
        return new NotificationMetadataTriggerType();
    }

    /**
     * Create an instance of {@link AccessControlUriType }
     * 
     */
    public AccessControlUriType createAccessControlUriType() {
        return new AccessControlUriType();
    }

    /**
     * Create an instance of {@link BorderType }
     * 
     */
    public BorderType createBorderType() {
        return new BorderType();
    }

    /**
     * Create an instance of {@link TranscoderDirectAccess }
     * 
     */
    public TranscoderDirectAccess createTranscoderDirectAccess() {
        return new TranscoderDirectAccess();
    }

    /**
     * Create an instance of {@link StorageRuleType.AppliesTo }
     * 
     */
    public StorageRuleType.AppliesTo createStorageRuleTypeAppliesTo() {
        return new StorageRuleType.AppliesTo();
    }

    /**
     * Create an instance of {@link ThumbnailSynchronizeType }
     * 
     */
    public ThumbnailSynchronizeType createThumbnailSynchronizeType() {
        return new ThumbnailSynchronizeType();
    }

    /**
     * Create an instance of {@link FileSynchronizeType }
     * 
     */
    public FileSynchronizeType createFileSynchronizeType() {
        return new FileSynchronizeType();
    }

    /**
     * Create an instance of {@link NotYetImplementedExceptionType }
     * 
     */
    public NotYetImplementedExceptionType createNotYetImplementedExceptionType() {
        return new NotYetImplementedExceptionType();
    }

    /**
     * Create an instance of {@link AccessControlMetadataType }
     * 
     */
    public AccessControlMetadataType createAccessControlMetadataType() {
        return new AccessControlMetadataType();
    }

    /**
     * Create an instance of {@link SuggestionResultType }
     * 
     */
    public SuggestionResultType createSuggestionResultType() {
        return new SuggestionResultType();
    }

    /**
     * Create an instance of {@link SearchHistoryListType }
     * 
     */
    public SearchHistoryListType createSearchHistoryListType() {
        return new SearchHistoryListType();
    }

    /**
     * Create an instance of {@link AutoImportRuleType }
     * 
     */
    public AutoImportRuleType createAutoImportRuleType() {
        return new AutoImportRuleType();
    }

    /**
     * Create an instance of {@link ReindexRequestType }
     * 
     */
    public ReindexRequestType createReindexRequestType() {
        return new ReindexRequestType();
    }

    /**
     * Create an instance of {@link AccessControlMergedGroupType.Access }
     * 
     */
    public AccessControlMergedGroupType.Access createAccessControlMergedGroupTypeAccess() {
        return new AccessControlMergedGroupType.Access();
    }

    /**
     * Create an instance of {@link MetadataReferencedType }
     * 
     */
    public MetadataReferencedType createMetadataReferencedType() {
        return new MetadataReferencedType();
    }

    /**
     * Create an instance of {@link SimpleSearchOperatorType }
     * 
     */
    public SimpleSearchOperatorType createSimpleSearchOperatorType() {
        return new SimpleSearchOperatorType();
    }

    /**
     * Create an instance of {@link ShapeTagSynchronizeType }
     * 
     */
    public ShapeTagSynchronizeType createShapeTagSynchronizeType() {
        return new ShapeTagSynchronizeType();
    }

    /**
     * Create an instance of {@link ScheduledRequestType.Response }
     * 
     */
    public ScheduledRequestType.Response createScheduledRequestTypeResponse() {
        return new ScheduledRequestType.Response();
    }

    /**
     * Create an instance of {@link StorageRuleType }
     * 
     */
    public StorageRuleType createStorageRuleType() {
        return new StorageRuleType();
    }

    /**
     * Create an instance of {@link MaterialPackageType }
     * 
     */
    public MaterialPackageType createMaterialPackageType() {
        return new MaterialPackageType();
    }

    /**
     * Create an instance of {@link NotificationCollectionTriggerType }
     * 
     */
    public NotificationCollectionTriggerType createNotificationCollectionTriggerType() {
        return new NotificationCollectionTriggerType();
    }

    /**
     * Create an instance of {@link FileSiteAvailabilityType }
     * 
     */
    public FileSiteAvailabilityType createFileSiteAvailabilityType() {
        return new FileSiteAvailabilityType();
    }

    /**
     * Create an instance of {@link ComplexJobType.Input.FaststartDuration }
     * 
     */
    public ComplexJobType.Input.FaststartDuration createComplexJobTypeInputFaststartDuration() {
        return new ComplexJobType.Input.FaststartDuration();
    }

    /**
     * Create an instance of {@link ForbiddenExceptionType }
     * 
     */
    public ForbiddenExceptionType createForbiddenExceptionType() {
        return new ForbiddenExceptionType();
    }

    /**
     * Create an instance of {@link FrameRateType }
     * 
     */
    public FrameRateType createFrameRateType() {
        return new FrameRateType();
    }

    /**
     * Create an instance of {@link TimelineType }
     * 
     */
    public TimelineType createTimelineType() {
        return new TimelineType();
    }

    /**
     * Create an instance of {@link PartialFileRandomIndexType }
     * 
     */
    public PartialFileRandomIndexType createPartialFileRandomIndexType() {
        return new PartialFileRandomIndexType();
    }

    /**
     * Create an instance of {@link ConformDestinationType }
     * 
     */
    public ConformDestinationType createConformDestinationType() {
        return new ConformDestinationType();
    }

    /**
     * Create an instance of {@link ComplexJobType.Connection }
     * 
     */
    public ComplexJobType.Connection createComplexJobTypeConnection() {
        return new ComplexJobType.Connection();
    }

    /**
     * Create an instance of {@link NotificationJobTriggerType.Filter }
     * 
     */
    public NotificationJobTriggerType.Filter createNotificationJobTriggerTypeFilter() {
        return new NotificationJobTriggerType.Filter();
    }

    /**
     * Create an instance of {@link EffectPointType }
     * 
     */
    public EffectPointType createEffectPointType() {
        return new EffectPointType();
    }

    /**
     * Create an instance of {@link ItemSynchronizeType }
     * 
     */
    public ItemSynchronizeType createItemSynchronizeType() {
        return new ItemSynchronizeType();
    }

    /**
     * Create an instance of {@link LicenseExceptionType }
     * 
     */
    public LicenseExceptionType createLicenseExceptionType() {
        return new LicenseExceptionType();
    }

    /**
     * Create an instance of {@link ExportRequestType.Item }
     * 
     */
    public ExportRequestType.Item createExportRequestTypeItem() {
        return new ExportRequestType.Item();
    }

    /**
     * Create an instance of {@link InternalServerExceptionType }
     * 
     */
    public InternalServerExceptionType createInternalServerExceptionType() {
        return new InternalServerExceptionType();
    }

    /**
     * Create an instance of {@link AccessControlType.Operation }
     * 
     */
    public AccessControlType.Operation createAccessControlTypeOperation() {
        return new AccessControlType.Operation();
    }

    /**
     * Create an instance of {@link NLEJobSequenceType }
     * 
     */
    public NLEJobSequenceType createNLEJobSequenceType() {
        return new NLEJobSequenceType();
    }

    /**
     * Create an instance of {@link NotificationEjbActionType }
     * 
     */
    public NotificationEjbActionType createNotificationEjbActionType() {
        return new NotificationEjbActionType();
    }

    /**
     * Create an instance of {@link StorageGroupType.Data }
     * 
     */
    public StorageGroupType.Data createStorageGroupTypeData() {
        return new StorageGroupType.Data();
    }

    /**
     * Create an instance of {@link CollectionContentType }
     * 
     */
    public CollectionContentType createCollectionContentType() {
        return new CollectionContentType();
    }

    /**
     * Create an instance of {@link ItemRelationType.Direction }
     * 
     */
    public ItemRelationType.Direction createItemRelationTypeDirection() {
        return new ItemRelationType.Direction();
    }

    /**
     * Create an instance of {@link ComplexJobVideoOutputType.GeneratePosters }
     * 
     */
    public ComplexJobVideoOutputType.GeneratePosters createComplexJobVideoOutputTypeGeneratePosters() {
        return new ComplexJobVideoOutputType.GeneratePosters();
    }

    /**
     * Create an instance of {@link VideoComponentType.VideoStandard }
     * 
     */
    public VideoComponentType.VideoStandard createVideoComponentTypeVideoStandard() {
        return new VideoComponentType.VideoStandard();
    }

    /**
     * Create an instance of {@link SiteDefinitionType }
     * 
     */
    public SiteDefinitionType createSiteDefinitionType() {
        return new SiteDefinitionType();
    }

    /**
     * Create an instance of {@link VersionType }
     * 
     */
    public VersionType createVersionType() {
        return new VersionType();
    }

    /**
     * Create an instance of {@link TransferListType }
     * 
     */
    public TransferListType createTransferListType() {
        return new TransferListType();
    }

    /**
     * Create an instance of {@link ProjectVersionType.Item }
     * 
     */
    public ProjectVersionType.Item createProjectVersionTypeItem() {
        return new ProjectVersionType.Item();
    }

    /**
     * Create an instance of {@link MetadataType }
     * 
     */
    public MetadataType createMetadataType() {
        return new MetadataType();
    }

    /**
     * Create an instance of {@link ShapeSynchronizeType }
     * 
     */
    public ShapeSynchronizeType createShapeSynchronizeType() {
        return new ShapeSynchronizeType();
    }

    /**
     * Create an instance of {@link ChangesetUUIDListType }
     * 
     */
    public ChangesetUUIDListType createChangesetUUIDListType() {
        return new ChangesetUUIDListType();
    }

    /**
     * Create an instance of {@link SearchResultType }
     * 
     */
    public SearchResultType createSearchResultType() {
        return new SearchResultType();
    }

    /**
     * Create an instance of {@link NotificationJmsActionType }
     * 
     */
    public NotificationJmsActionType createNotificationJmsActionType() {
        return new NotificationJmsActionType();
    }

    /**
     * Create an instance of {@link ComplexJobAnalyzeType }
     * 
     */
    public ComplexJobAnalyzeType createComplexJobAnalyzeType() {
        return new ComplexJobAnalyzeType();
    }

    /**
     * Create an instance of {@link SubClipType }
     * 
     */
    public SubClipType createSubClipType() {
        return new SubClipType();
    }

    /**
     * Create an instance of {@link GroupSynchronizeType }
     * 
     */
    public GroupSynchronizeType createGroupSynchronizeType() {
        return new GroupSynchronizeType();
    }

    /**
     * Create an instance of {@link ComplexJobAtomType }
     * 
     */
    public ComplexJobAtomType createComplexJobAtomType() {
        return new ComplexJobAtomType();
    }

    /**
     * Create an instance of {@link SegmentationJobType }
     * 
     */
    public SegmentationJobType createSegmentationJobType() {
        return new SegmentationJobType();
    }

    /**
     * Create an instance of {@link PartialFileDescriptorType }
     * 
     */
    public PartialFileDescriptorType createPartialFileDescriptorType() {
        return new PartialFileDescriptorType();
    }

    /**
     * Create an instance of {@link BinaryComponentType }
     * 
     */
    public BinaryComponentType createBinaryComponentType() {
        return new BinaryComponentType();
    }

    /**
     * Create an instance of {@link ScheduledRequestType }
     * 
     */
    public ScheduledRequestType createScheduledRequestType() {
        return new ScheduledRequestType();
    }

    /**
     * Create an instance of {@link MetadataSchemaGroupType }
     * 
     */
    public MetadataSchemaGroupType createMetadataSchemaGroupType() {
        return new MetadataSchemaGroupType();
    }

    /**
     * Create an instance of {@link AudioTranscodePresetType }
     * 
     */
    public AudioTranscodePresetType createAudioTranscodePresetType() {
        return new AudioTranscodePresetType();
    }

    /**
     * Create an instance of {@link QuotaRuleListType }
     * 
     */
    public QuotaRuleListType createQuotaRuleListType() {
        return new QuotaRuleListType();
    }

    /**
     * Create an instance of {@link ItemSearchType.Facet }
     * 
     */
    public ItemSearchType.Facet createItemSearchTypeFacet() {
        return new ItemSearchType.Facet();
    }

    /**
     * Create an instance of {@link SequenceType }
     * 
     */
    public SequenceType createSequenceType() {
        return new SequenceType();
    }

    /**
     * Create an instance of {@link DMS1Type }
     * 
     */
    public DMS1Type createDMS1Type() {
        return new DMS1Type();
    }

    /**
     * Create an instance of {@link SlaveType }
     * 
     */
    public SlaveType createSlaveType() {
        return new SlaveType();
    }

    /**
     * Create an instance of {@link BulkyMetadataType }
     * 
     */
    public BulkyMetadataType createBulkyMetadataType() {
        return new BulkyMetadataType();
    }

    /**
     * Create an instance of {@link MetadataFieldResultType.Group }
     * 
     */
    public MetadataFieldResultType.Group createMetadataFieldResultTypeGroup() {
        return new MetadataFieldResultType.Group();
    }

    /**
     * Create an instance of {@link ComplexJobMixType }
     * 
     */
    public ComplexJobMixType createComplexJobMixType() {
        return new ComplexJobMixType();
    }

    /**
     * Create an instance of {@link NLEJobAudioOutputType }
     * 
     */
    public NLEJobAudioOutputType createNLEJobAudioOutputType() {
        return new NLEJobAudioOutputType();
    }

    /**
     * Create an instance of {@link JobInputProgressType }
     * 
     */
    public JobInputProgressType createJobInputProgressType() {
        return new JobInputProgressType();
    }

    /**
     * Create an instance of {@link MetadataEntryListType }
     * 
     */
    public MetadataEntryListType createMetadataEntryListType() {
        return new MetadataEntryListType();
    }

    /**
     * Create an instance of {@link MDObjectNode }
     * 
     */
    public MDObjectNode createMDObjectNode() {
        return new MDObjectNode();
    }

    /**
     * Create an instance of {@link ComplexJobAudioOutputType }
     * 
     */
    public ComplexJobAudioOutputType createComplexJobAudioOutputType() {
        return new ComplexJobAudioOutputType();
    }

    /**
     * Create an instance of {@link ResolutionType }
     * 
     */
    public ResolutionType createResolutionType() {
        return new ResolutionType();
    }

    /**
     * Create an instance of {@link NotificationAccessTriggerType }
     * 
     */
    public NotificationAccessTriggerType createNotificationAccessTriggerType() {
        return new NotificationAccessTriggerType();
    }

    /**
     * Create an instance of {@link GroupType }
     * 
     */
    public GroupType createGroupType() {
        return new GroupType();
    }

    /**
     * Create an instance of {@link StreamIntervalType }
     * 
     */
    public StreamIntervalType createStreamIntervalType() {
        return new StreamIntervalType();
    }

    /**
     * Create an instance of {@link ItemSearchType }
     * 
     */
    public ItemSearchType createItemSearchType() {
        return new ItemSearchType();
    }

    /**
     * Create an instance of {@link SystemInfoType }
     * 
     */
    public SystemInfoType createSystemInfoType() {
        return new SystemInfoType();
    }

    /**
     * Create an instance of {@link ExternalIdentifierNamespaceListType }
     * 
     */
    public ExternalIdentifierNamespaceListType createExternalIdentifierNamespaceListType() {
        return new ExternalIdentifierNamespaceListType();
    }

    /**
     * Create an instance of {@link TimeIntervalType }
     * 
     */
    public TimeIntervalType createTimeIntervalType() {
        return new TimeIntervalType();
    }

    /**
     * Create an instance of {@link HasSubEntityType }
     * 
     */
    public HasSubEntityType createHasSubEntityType() {
        return new HasSubEntityType();
    }

    /**
     * Create an instance of {@link ComplexJobAudioChannelSequenceInputType }
     * 
     */
    public ComplexJobAudioChannelSequenceInputType createComplexJobAudioChannelSequenceInputType() {
        return new ComplexJobAudioChannelSequenceInputType();
    }

    /**
     * Create an instance of {@link SigniantType }
     * 
     */
    public SigniantType createSigniantType() {
        return new SigniantType();
    }

    /**
     * Create an instance of {@link SlaveLicenseType }
     * 
     */
    public SlaveLicenseType createSlaveLicenseType() {
        return new SlaveLicenseType();
    }

    /**
     * Create an instance of {@link MetadataLockListDocument }
     * 
     */
    public MetadataLockListDocument createMetadataLockListDocument() {
        return new MetadataLockListDocument();
    }

    /**
     * Create an instance of {@link MDObjectBase }
     * 
     */
    public MDObjectBase createMDObjectBase() {
        return new MDObjectBase();
    }

    /**
     * Create an instance of {@link EDLEntryType }
     * 
     */
    public EDLEntryType createEDLEntryType() {
        return new EDLEntryType();
    }

    /**
     * Create an instance of {@link FileReferenceType }
     * 
     */
    public FileReferenceType createFileReferenceType() {
        return new FileReferenceType();
    }

    /**
     * Create an instance of {@link NotificationMetadataTriggerType.Modify }
     * 
     */
    public NotificationMetadataTriggerType.Modify createNotificationMetadataTriggerTypeModify() {
        return new NotificationMetadataTriggerType.Modify();
    }

    /**
     * Create an instance of {@link ExternalTranscoderType }
     * 
     */
    public ExternalTranscoderType createExternalTranscoderType() {
        return new ExternalTranscoderType();
    }

    /**
     * Create an instance of {@link FileType }
     * 
     */
    public FileType createFileType() {
        return new FileType();
    }

    /**
     * Create an instance of {@link QuotaRuleType }
     * 
     */
    public QuotaRuleType createQuotaRuleType() {
        return new QuotaRuleType();
    }

    /**
     * Create an instance of {@link StorageGroupListType }
     * 
     */
    public StorageGroupListType createStorageGroupListType() {
        return new StorageGroupListType();
    }

    /**
     * Create an instance of {@link NotificationQuotaTriggerType }
     * 
     */
    public NotificationQuotaTriggerType createNotificationQuotaTriggerType() {
        return new NotificationQuotaTriggerType();
    }

    /**
     * Create an instance of {@link TimelineType.Track.Source }
     * 
     */
    public TimelineType.Track.Source createTimelineTypeTrackSource() {
        return new TimelineType.Track.Source();
    }

    /**
     * Create an instance of {@link MDObjectStrongReference }
     * 
     */
    public MDObjectStrongReference createMDObjectStrongReference() {
        return new MDObjectStrongReference();
    }

    /**
     * Create an instance of {@link ComplexJobVideoOutputType.DetectFaces }
     * 
     */
    public ComplexJobVideoOutputType.DetectFaces createComplexJobVideoOutputTypeDetectFaces() {
        return new ComplexJobVideoOutputType.DetectFaces();
    }

    /**
     * Create an instance of {@link SolrDocumentType }
     * 
     */
    public SolrDocumentType createSolrDocumentType() {
        return new SolrDocumentType();
    }

    /**
     * Create an instance of {@link EssenceMappingsType }
     * 
     */
    public EssenceMappingsType createEssenceMappingsType() {
        return new EssenceMappingsType();
    }

    /**
     * Create an instance of {@link ResourceTypeListType.Resourcetype }
     * 
     */
    public ResourceTypeListType.Resourcetype createResourceTypeListTypeResourcetype() {
        return new ResourceTypeListType.Resourcetype();
    }

    /**
     * Create an instance of {@link JobPoolType }
     * 
     */
    public JobPoolType createJobPoolType() {
        return new JobPoolType();
    }

    /**
     * Create an instance of {@link LibrarySynchronizeType }
     * 
     */
    public LibrarySynchronizeType createLibrarySynchronizeType() {
        return new LibrarySynchronizeType();
    }

    /**
     * Create an instance of {@link AudioClipType }
     * 
     */
    public AudioClipType createAudioClipType() {
        return new AudioClipType();
    }

    /**
     * Create an instance of {@link BaseMediaInfoType }
     * 
     */
    public BaseMediaInfoType createBaseMediaInfoType() {
        return new BaseMediaInfoType();
    }

    /**
     * Create an instance of {@link TrackSegmentType }
     * 
     */
    public TrackSegmentType createTrackSegmentType() {
        return new TrackSegmentType();
    }

    /**
     * Create an instance of {@link BeanCallbackType }
     * 
     */
    public BeanCallbackType createBeanCallbackType() {
        return new BeanCallbackType();
    }

    /**
     * Create an instance of {@link NetworkType }
     * 
     */
    public NetworkType createNetworkType() {
        return new NetworkType();
    }

    /**
     * Create an instance of {@link ConformSourceType }
     * 
     */
    public ConformSourceType createConformSourceType() {
        return new ConformSourceType();
    }

    /**
     * Create an instance of {@link VideoClipType }
     * 
     */
    public VideoClipType createVideoClipType() {
        return new VideoClipType();
    }

    /**
     * Create an instance of {@link NotificationType }
     * 
     */
    public NotificationType createNotificationType() {
        return new NotificationType();
    }

    /**
     * Create an instance of {@link FileSynchronizationCustomMethodType }
     * 
     */
    public FileSynchronizationCustomMethodType createFileSynchronizationCustomMethodType() {
        return new FileSynchronizationCustomMethodType();
    }

    /**
     * Create an instance of {@link MetadataFieldResultType.Group.Source }
     * 
     */
    public MetadataFieldResultType.Group.Source createMetadataFieldResultTypeGroupSource() {
        return new MetadataFieldResultType.Group.Source();
    }

    /**
     * Create an instance of {@link MXFTimecodeExtractionJobType }
     * 
     */
    public MXFTimecodeExtractionJobType createMXFTimecodeExtractionJobType() {
        return new MXFTimecodeExtractionJobType();
    }

    /**
     * Create an instance of {@link FileListType }
     * 
     */
    public FileListType createFileListType() {
        return new FileListType();
    }

    /**
     * Create an instance of {@link FileType.Item.Shape.Component }
     * 
     */
    public FileType.Item.Shape.Component createFileTypeItemShapeComponent() {
        return new FileType.Item.Shape.Component();
    }

    /**
     * Create an instance of {@link StorageRuleType.Priority }
     * 
     */
    public StorageRuleType.Priority createStorageRuleTypePriority() {
        return new StorageRuleType.Priority();
    }

    /**
     * Create an instance of {@link LibrarySettingsType }
     * 
     */
    public LibrarySettingsType createLibrarySettingsType() {
        return new LibrarySettingsType();
    }

    /**
     * Create an instance of {@link ByteRangeResponseType }
     * 
     */
    public ByteRangeResponseType createByteRangeResponseType() {
        return new ByteRangeResponseType();
    }

    /**
     * Create an instance of {@link ExportResponseType }
     * 
     */
    public ExportResponseType createExportResponseType() {
        return new ExportResponseType();
    }

    /**
     * Create an instance of {@link FileSynchronizationInfoType }
     * 
     */
    public FileSynchronizationInfoType createFileSynchronizationInfoType() {
        return new FileSynchronizationInfoType();
    }

    /**
     * Create an instance of {@link ExportProblemType }
     * 
     */
    public ExportProblemType createExportProblemType() {
        return new ExportProblemType();
    }

    /**
     * Create an instance of {@link MetadataValueType }
     * 
     */
    public MetadataValueType createMetadataValueType() {
        return new MetadataValueType();
    }

    /**
     * Create an instance of {@link SimpleSearchType }
     * 
     */
    public SimpleSearchType createSimpleSearchType() {
        return new SimpleSearchType();
    }

    /**
     * Create an instance of {@link UserListType }
     * 
     */
    public UserListType createUserListType() {
        return new UserListType();
    }

    /**
     * Create an instance of {@link StorageMethodType }
     * 
     */
    public StorageMethodType createStorageMethodType() {
        return new StorageMethodType();
    }

    /**
     * Create an instance of {@link AudioComponentType }
     * 
     */
    public AudioComponentType createAudioComponentType() {
        return new AudioComponentType();
    }

    /**
     * Create an instance of {@link FilenameFilterType }
     * 
     */
    public FilenameFilterType createFilenameFilterType() {
        return new FilenameFilterType();
    }

    /**
     * Create an instance of {@link ShapeType }
     * 
     */
    public ShapeType createShapeType() {
        return new ShapeType();
    }

    /**
     * Create an instance of {@link ConformSegmentType }
     * 
     */
    public ConformSegmentType createConformSegmentType() {
        return new ConformSegmentType();
    }

    /**
     * Create an instance of {@link FileMappingType }
     * 
     */
    public FileMappingType createFileMappingType() {
        return new FileMappingType();
    }

    /**
     * Create an instance of {@link MetadataFieldValueType }
     * 
     */
    public MetadataFieldValueType createMetadataFieldValueType() {
        return new MetadataFieldValueType();
    }

    /**
     * Create an instance of {@link AnalyzeJobType }
     * 
     */
    public AnalyzeJobType createAnalyzeJobType() {
        return new AnalyzeJobType();
    }

    /**
     * Create an instance of {@link SearchResultEntryType }
     * 
     */
    public SearchResultEntryType createSearchResultEntryType() {
        return new SearchResultEntryType();
    }

    /**
     * Create an instance of {@link ItemRelationType.Value }
     * 
     */
    public ItemRelationType.Value createItemRelationTypeValue() {
        return new ItemRelationType.Value();
    }

    /**
     * Create an instance of {@link TerseMetadataListType }
     * 
     */
    public TerseMetadataListType createTerseMetadataListType() {
        return new TerseMetadataListType();
    }

    /**
     * Create an instance of {@link MXFTimestampType }
     * 
     */
    public MXFTimestampType createMXFTimestampType() {
        return new MXFTimestampType();
    }

    /**
     * Create an instance of {@link NLEJobVideoOutputType }
     * 
     */
    public NLEJobVideoOutputType createNLEJobVideoOutputType() {
        return new NLEJobVideoOutputType();
    }

    /**
     * Create an instance of {@link LDAPImportType }
     * 
     */
    public LDAPImportType createLDAPImportType() {
        return new LDAPImportType();
    }

    /**
     * Create an instance of {@link MetadataGroupValueType }
     * 
     */
    public MetadataGroupValueType createMetadataGroupValueType() {
        return new MetadataGroupValueType();
    }

    /**
     * Create an instance of {@link ComplexJobBulkyMetadataRequestType }
     * 
     */
    public ComplexJobBulkyMetadataRequestType createComplexJobBulkyMetadataRequestType() {
        return new ComplexJobBulkyMetadataRequestType();
    }

    /**
     * Create an instance of {@link FileSynchronizationEntryType }
     * 
     */
    public FileSynchronizationEntryType createFileSynchronizationEntryType() {
        return new FileSynchronizationEntryType();
    }

    /**
     * Create an instance of {@link CollectionListType }
     * 
     */
    public CollectionListType createCollectionListType() {
        return new CollectionListType();
    }

    /**
     * Create an instance of {@link MetadataEntrySyncType }
     * 
     */
    public MetadataEntrySyncType createMetadataEntrySyncType() {
        return new MetadataEntrySyncType();
    }

    /**
     * Create an instance of {@link AccessControlMergedType }
     * 
     */
    public AccessControlMergedType createAccessControlMergedType() {
        return new AccessControlMergedType();
    }

    /**
     * Create an instance of {@link NotFoundExceptionType }
     * 
     */
    public NotFoundExceptionType createNotFoundExceptionType() {
        return new NotFoundExceptionType();
    }

    /**
     * Create an instance of {@link AuditLogType }
     * 
     */
    public AuditLogType createAuditLogType() {
        return new AuditLogType();
    }

    /**
     * Create an instance of {@link VelsanixServiceType }
     * 
     */
    public VelsanixServiceType createVelsanixServiceType() {
        return new VelsanixServiceType();
    }

    /**
     * Create an instance of {@link SimpleMetadataType.Field }
     * 
     */
    public SimpleMetadataType.Field createSimpleMetadataTypeField() {
        return new SimpleMetadataType.Field();
    }

    /**
     * Create an instance of {@link MetadataLockType }
     * 
     */
    public MetadataLockType createMetadataLockType() {
        return new MetadataLockType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ComplexJobType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ComplexJobDocument")
    public JAXBElement<ComplexJobType> createComplexJobDocument(ComplexJobType value) {
        // The third argument is the declared scope. Passing null makes this a global (root-level)
        // element rather than one local to some enclosing type.
        return new JAXBElement<ComplexJobType>(_ComplexJobDocument_QNAME, ComplexJobType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "UserListDocument")
    public JAXBElement<UserListType> createUserListDocument(UserListType value) {
        return new JAXBElement<UserListType>(_UserListDocument_QNAME, UserListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExportStatusType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ExportStatusDocument")
    public JAXBElement<ExportStatusType> createExportStatusDocument(ExportStatusType value) {
        return new JAXBElement<ExportStatusType>(_ExportStatusDocument_QNAME, ExportStatusType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FileType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "FileDocument")
    public JAXBElement<FileType> createFileDocument(FileType value) {
        return new JAXBElement<FileType>(_FileDocument_QNAME, FileType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EntitySynchronizeType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "EntitySynchronizeDocument")
    public JAXBElement<EntitySynchronizeType> createEntitySynchronizeDocument(EntitySynchronizeType value) {
        return new JAXBElement<EntitySynchronizeType>(_EntitySynchronizeDocument_QNAME, EntitySynchronizeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MetadataFieldGroupListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "MetadataFieldGroupListDocument")
    public JAXBElement<MetadataFieldGroupListType> createMetadataFieldGroupListDocument(MetadataFieldGroupListType value) {
        return new JAXBElement<MetadataFieldGroupListType>(_MetadataFieldGroupListDocument_QNAME, MetadataFieldGroupListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AutoImportRuleType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "AutoImportRuleDocument")
    public JAXBElement<AutoImportRuleType> createAutoImportRuleDocument(AutoImportRuleType value) {
        return new JAXBElement<AutoImportRuleType>(_AutoImportRuleDocument_QNAME, AutoImportRuleType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FileSynchronizationRuleType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "FileSynchronizationRuleDocument")
    public JAXBElement<FileSynchronizationRuleType> createFileSynchronizationRuleDocument(FileSynchronizationRuleType value) {
        return new JAXBElement<FileSynchronizationRuleType>(_FileSynchronizationRuleDocument_QNAME, FileSynchronizationRuleType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CollectionReorderType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "CollectionReorderDocument")
    public JAXBElement<CollectionReorderType> createCollectionReorderDocument(CollectionReorderType value) {
        return new JAXBElement<CollectionReorderType>(_CollectionReorderDocument_QNAME, CollectionReorderType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MetadataFieldAccessControlType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "MetadataFieldAccessControlDocument")
    public JAXBElement<MetadataFieldAccessControlType> createMetadataFieldAccessControlDocument(MetadataFieldAccessControlType value) {
        return new JAXBElement<MetadataFieldAccessControlType>(_MetadataFieldAccessControlDocument_QNAME, MetadataFieldAccessControlType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConfigurationPropertyListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ConfigurationPropertyListDocument")
    public JAXBElement<ConfigurationPropertyListType> createConfigurationPropertyListDocument(ConfigurationPropertyListType value) {
        return new JAXBElement<ConfigurationPropertyListType>(_ConfigurationPropertyListDocument_QNAME, ConfigurationPropertyListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ComponentType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ComponentDocument")
    public JAXBElement<ComponentType> createComponentDocument(ComponentType value) {
        return new JAXBElement<ComponentType>(_ComponentDocument_QNAME, ComponentType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link URIListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "URIListDocument")
    public JAXBElement<URIListType> createURIListDocument(URIListType value) {
        return new JAXBElement<URIListType>(_URIListDocument_QNAME, URIListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MetadataFieldGroupType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "MetadataFieldGroupDocument")
    public JAXBElement<MetadataFieldGroupType> createMetadataFieldGroupDocument(MetadataFieldGroupType value) {
        return new JAXBElement<MetadataFieldGroupType>(_MetadataFieldGroupDocument_QNAME, MetadataFieldGroupType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AccessControlType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "AccessControlDocument")
    public JAXBElement<AccessControlType> createAccessControlDocument(AccessControlType value) {
        return new JAXBElement<AccessControlType>(_AccessControlDocument_QNAME, AccessControlType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SequenceListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "SequenceListDocument")
    public JAXBElement<SequenceListType> createSequenceListDocument(SequenceListType value) {
        return new JAXBElement<SequenceListType>(_SequenceListDocument_QNAME, SequenceListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LockType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "LockDocument")
    public JAXBElement<LockType> createLockDocument(LockType value) {
        return new JAXBElement<LockType>(_LockDocument_QNAME, LockType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ImportAccessControlListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ImportAccessControlListDocument")
    public JAXBElement<ImportAccessControlListType> createImportAccessControlListDocument(ImportAccessControlListType value) {
        return new JAXBElement<ImportAccessControlListType>(_ImportAccessControlListDocument_QNAME, ImportAccessControlListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SearchResultType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "SearchResultDocument")
    public JAXBElement<SearchResultType> createSearchResultDocument(SearchResultType value) {
        return new JAXBElement<SearchResultType>(_SearchResultDocument_QNAME, SearchResultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExternalIdentifierNamespaceListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ExternalIdentifierNamespaceListDocument")
    public JAXBElement<ExternalIdentifierNamespaceListType> createExternalIdentifierNamespaceListDocument(ExternalIdentifierNamespaceListType value) {
        return new JAXBElement<ExternalIdentifierNamespaceListType>(_ExternalIdentifierNamespaceListDocument_QNAME, ExternalIdentifierNamespaceListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FileSynchronizationInfoType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "FileSynchronizationInfoDocument")
    public JAXBElement<FileSynchronizationInfoType> createFileSynchronizationInfoDocument(FileSynchronizationInfoType value) {
        return new JAXBElement<FileSynchronizationInfoType>(_FileSynchronizationInfoDocument_QNAME, FileSynchronizationInfoType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AccessControlMergedType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "AccessControlMergedDocument")
    public JAXBElement<AccessControlMergedType> createAccessControlMergedDocument(AccessControlMergedType value) {
        return new JAXBElement<AccessControlMergedType>(_AccessControlMergedDocument_QNAME, AccessControlMergedType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FileSynchronizationEntryType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "FileSynchronizationEntryDocument")
    public JAXBElement<FileSynchronizationEntryType> createFileSynchronizationEntryDocument(FileSynchronizationEntryType value) {
        return new JAXBElement<FileSynchronizationEntryType>(_FileSynchronizationEntryDocument_QNAME, FileSynchronizationEntryType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExternalIdentifierListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ExternalIdentifierListDocument")
    public JAXBElement<ExternalIdentifierListType> createExternalIdentifierListDocument(ExternalIdentifierListType value) {
        return new JAXBElement<ExternalIdentifierListType>(_ExternalIdentifierListDocument_QNAME, ExternalIdentifierListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SiteDefinitionType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "SiteDefinitionDocument")
    public JAXBElement<SiteDefinitionType> createSiteDefinitionDocument(SiteDefinitionType value) {
        return new JAXBElement<SiteDefinitionType>(_SiteDefinitionDocument_QNAME, SiteDefinitionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SearchHistoryListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "SearchHistoryDocument")
    public JAXBElement<SearchHistoryListType> createSearchHistoryDocument(SearchHistoryListType value) {
        return new JAXBElement<SearchHistoryListType>(_SearchHistoryDocument_QNAME, SearchHistoryListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PlaceholderImportRequestType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "PlaceholderImportRequestDocument")
    public JAXBElement<PlaceholderImportRequestType> createPlaceholderImportRequestDocument(PlaceholderImportRequestType value) {
        return new JAXBElement<PlaceholderImportRequestType>(_PlaceholderImportRequestDocument_QNAME, PlaceholderImportRequestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GroupType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "GroupDocument")
    public JAXBElement<GroupType> createGroupDocument(GroupType value) {
        return new JAXBElement<GroupType>(_GroupDocument_QNAME, GroupType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "UserDocument")
    public JAXBElement<UserType> createUserDocument(UserType value) {
        return new JAXBElement<UserType>(_UserDocument_QNAME, UserType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TerseMetadataListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "TerseMetadataListDocument")
    public JAXBElement<TerseMetadataListType> createTerseMetadataListDocument(TerseMetadataListType value) {
        return new JAXBElement<TerseMetadataListType>(_TerseMetadataListDocument_QNAME, TerseMetadataListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TaskDefinitionListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "TaskDefinitionListDocument")
    public JAXBElement<TaskDefinitionListType> createTaskDefinitionListDocument(TaskDefinitionListType value) {
        return new JAXBElement<TaskDefinitionListType>(_TaskDefinitionListDocument_QNAME, TaskDefinitionListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SequenceType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "SequenceDocument")
    public JAXBElement<SequenceType> createSequenceDocument(SequenceType value) {
        return new JAXBElement<SequenceType>(_SequenceDocument_QNAME, SequenceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GenericType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "TerseMetadataDocument")
    public JAXBElement<GenericType> createTerseMetadataDocument(GenericType value) {
        // TerseMetadataDocument wraps GenericType rather than a type of its own, so the element
        // name alone tells it apart from other GenericType uses.
        return new JAXBElement<GenericType>(_TerseMetadataDocument_QNAME, GenericType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ImportableFileType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ImportableFileDocument")
    public JAXBElement<ImportableFileType> createImportableFileDocument(ImportableFileType value) {
        return new JAXBElement<ImportableFileType>(_ImportableFileDocument_QNAME, ImportableFileType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StorageListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "StorageListDocument")
    public JAXBElement<StorageListType> createStorageListDocument(StorageListType value) {
        return new JAXBElement<StorageListType>(_StorageListDocument_QNAME, StorageListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ScheduledRequestType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ScheduledRequestDocument")
    public JAXBElement<ScheduledRequestType> createScheduledRequestDocument(ScheduledRequestType value) {
        return new JAXBElement<ScheduledRequestType>(_ScheduledRequestDocument_QNAME, ScheduledRequestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SiteInitializationStatusType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "SiteInitializationStatusDocument")
    public JAXBElement<SiteInitializationStatusType> createSiteInitializationStatusDocument(SiteInitializationStatusType value) {
        return new JAXBElement<SiteInitializationStatusType>(_SiteInitializationStatusDocument_QNAME, SiteInitializationStatusType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResourceType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ResourceDocument")
    public JAXBElement<ResourceType> createResourceDocument(ResourceType value) {
        return new JAXBElement<ResourceType>(_ResourceDocument_QNAME, ResourceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SiteRuleListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "SiteRuleListDocument")
    public JAXBElement<SiteRuleListType> createSiteRuleListDocument(SiteRuleListType value) {
        return new JAXBElement<SiteRuleListType>(_SiteRuleListDocument_QNAME, SiteRuleListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SimpleMetadataType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "SimpleMetadataDocument")
    public JAXBElement<SimpleMetadataType> createSimpleMetadataDocument(SimpleMetadataType value) {
        return new JAXBElement<SimpleMetadataType>(_SimpleMetadataDocument_QNAME, SimpleMetadataType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LibrarySettingsType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "LibrarySettingsDocument")
    public JAXBElement<LibrarySettingsType> createLibrarySettingsDocument(LibrarySettingsType value) {
        return new JAXBElement<LibrarySettingsType>(_LibrarySettingsDocument_QNAME, LibrarySettingsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProjectType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ProjectDocument")
    public JAXBElement<ProjectType> createProjectDocument(ProjectType value) {
        return new JAXBElement<ProjectType>(_ProjectDocument_QNAME, ProjectType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TimelineJobRequestType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "TimelineJobRequestDocument")
    public JAXBElement<TimelineJobRequestType> createTimelineJobRequestDocument(TimelineJobRequestType value) {
        return new JAXBElement<TimelineJobRequestType>(_TimelineJobRequestDocument_QNAME, TimelineJobRequestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MetadataFieldType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "MetadataFieldDocument")
    public JAXBElement<MetadataFieldType> createMetadataFieldDocument(MetadataFieldType value) {
        return new JAXBElement<MetadataFieldType>(_MetadataFieldDocument_QNAME, MetadataFieldType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TranscoderLicenseStatusType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "TranscoderLicenseStatusDocument")
    public JAXBElement<TranscoderLicenseStatusType> createTranscoderLicenseStatusDocument(TranscoderLicenseStatusType value) {
        return new JAXBElement<TranscoderLicenseStatusType>(_TranscoderLicenseStatusDocument_QNAME, TranscoderLicenseStatusType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JobPoolType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "JobPoolDocument")
    public JAXBElement<JobPoolType> createJobPoolDocument(JobPoolType value) {
        return new JAXBElement<JobPoolType>(_JobPoolDocument_QNAME, JobPoolType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StorageGroupType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "StorageGroupDocument")
    public JAXBElement<StorageGroupType> createStorageGroupDocument(StorageGroupType value) {
        return new JAXBElement<StorageGroupType>(_StorageGroupDocument_QNAME, StorageGroupType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CollectionListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "CollectionListDocument")
    public JAXBElement<CollectionListType> createCollectionListDocument(CollectionListType value) {
        return new JAXBElement<CollectionListType>(_CollectionListDocument_QNAME, CollectionListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StorageType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "StorageDocument")
    public JAXBElement<StorageType> createStorageDocument(StorageType value) {
        return new JAXBElement<StorageType>(_StorageDocument_QNAME, StorageType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChangesetUUIDListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ChangesetUUIDListDocument")
    public JAXBElement<ChangesetUUIDListType> createChangesetUUIDListDocument(ChangesetUUIDListType value) {
        return new JAXBElement<ChangesetUUIDListType>(_ChangesetUUIDListDocument_QNAME, ChangesetUUIDListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SlaveAuthType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "SlaveAuthDocument")
    public JAXBElement<SlaveAuthType> createSlaveAuthDocument(SlaveAuthType value) {
        return new JAXBElement<SlaveAuthType>(_SlaveAuthDocument_QNAME, SlaveAuthType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StorageGroupListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "StorageGroupListDocument")
    public JAXBElement<StorageGroupListType> createStorageGroupListDocument(StorageGroupListType value) {
        return new JAXBElement<StorageGroupListType>(_StorageGroupListDocument_QNAME, StorageGroupListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StorageImportType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "StorageImportDocument")
    public JAXBElement<StorageImportType> createStorageImportDocument(StorageImportType value) {
        return new JAXBElement<StorageImportType>(_StorageImportDocument_QNAME, StorageImportType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AutoImportRuleListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "AutoImportRuleListDocument")
    public JAXBElement<AutoImportRuleListType> createAutoImportRuleListDocument(AutoImportRuleListType value) {
        return new JAXBElement<AutoImportRuleListType>(_AutoImportRuleListDocument_QNAME, AutoImportRuleListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResourceListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ResourceListDocument")
    public JAXBElement<ResourceListType> createResourceListDocument(ResourceListType value) {
        return new JAXBElement<ResourceListType>(_ResourceListDocument_QNAME, ResourceListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SolrDocumentType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "doc")
    public JAXBElement<SolrDocumentType> createDoc(SolrDocumentType value) {
        return new JAXBElement<SolrDocumentType>(_Doc_QNAME, SolrDocumentType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DMS1Type }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "DMS1Document")
    public JAXBElement<DMS1Type> createDMS1Document(DMS1Type value) {
        return new JAXBElement<DMS1Type>(_DMS1Document_QNAME, DMS1Type.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ThumbnailsSynchronizeType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ThumbnailsSynchronizeDocument")
    public JAXBElement<ThumbnailsSynchronizeType> createThumbnailsSynchronizeDocument(ThumbnailsSynchronizeType value) {
        return new JAXBElement<ThumbnailsSynchronizeType>(_ThumbnailsSynchronizeDocument_QNAME, ThumbnailsSynchronizeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StorageRulesType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "StorageRulesDocument")
    public JAXBElement<StorageRulesType> createStorageRulesDocument(StorageRulesType value) {
        return new JAXBElement<StorageRulesType>(_StorageRulesDocument_QNAME, StorageRulesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MetadataFieldAccessControlListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "MetadataFieldAccessControlListDocument")
    public JAXBElement<MetadataFieldAccessControlListType> createMetadataFieldAccessControlListDocument(MetadataFieldAccessControlListType value) {
        return new JAXBElement<MetadataFieldAccessControlListType>(_MetadataFieldAccessControlListDocument_QNAME, MetadataFieldAccessControlListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MetadataFieldListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "MetadataFieldListDocument")
    public JAXBElement<MetadataFieldListType> createMetadataFieldListDocument(MetadataFieldListType value) {
        return new JAXBElement<MetadataFieldListType>(_MetadataFieldListDocument_QNAME, MetadataFieldListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExportResponseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ExportResponseDocument")
    public JAXBElement<ExportResponseType> createExportResponseDocument(ExportResponseType value) {
        return new JAXBElement<ExportResponseType>(_ExportResponseDocument_QNAME, ExportResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TimelineType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "TimelineDocument")
    public JAXBElement<TimelineType> createTimelineDocument(TimelineType value) {
        return new JAXBElement<TimelineType>(_TimelineDocument_QNAME, TimelineType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EssenceMappingsType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "EssenceMappingsDocument")
    public JAXBElement<EssenceMappingsType> createEssenceMappingsDocument(EssenceMappingsType value) {
        return new JAXBElement<EssenceMappingsType>(_EssenceMappingsDocument_QNAME, EssenceMappingsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MetadataLockType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "MetadataLockDocument")
    public JAXBElement<MetadataLockType> createMetadataLockDocument(MetadataLockType value) {
        return new JAXBElement<MetadataLockType>(_MetadataLockDocument_QNAME, MetadataLockType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TaskDefinitionType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "TaskDefinitionDocument")
    public JAXBElement<TaskDefinitionType> createTaskDefinitionDocument(TaskDefinitionType value) {
        return new JAXBElement<TaskDefinitionType>(_TaskDefinitionDocument_QNAME, TaskDefinitionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItemListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ItemListDocument")
    public JAXBElement<ItemListType> createItemListDocument(ItemListType value) {
        return new JAXBElement<ItemListType>(_ItemListDocument_QNAME, ItemListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MetadataEntryType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "MetadataEntryDocument")
    public JAXBElement<MetadataEntryType> createMetadataEntryDocument(MetadataEntryType value) {
        return new JAXBElement<MetadataEntryType>(_MetadataEntryDocument_QNAME, MetadataEntryType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProjectVersionType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ProjectVersionDocument")
    public JAXBElement<ProjectVersionType> createProjectVersionDocument(ProjectVersionType value) {
        return new JAXBElement<ProjectVersionType>(_ProjectVersionDocument_QNAME, ProjectVersionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SiteRuleType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "SiteRuleDocument")
    public JAXBElement<SiteRuleType> createSiteRuleDocument(SiteRuleType value) {
        return new JAXBElement<SiteRuleType>(_SiteRuleDocument_QNAME, SiteRuleType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FileListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "FileListDocument")
    public JAXBElement<FileListType> createFileListDocument(FileListType value) {
        return new JAXBElement<FileListType>(_FileListDocument_QNAME, FileListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StorageMethodListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "StorageMethodListDocument")
    public JAXBElement<StorageMethodListType> createStorageMethodListDocument(StorageMethodListType value) {
        return new JAXBElement<StorageMethodListType>(_StorageMethodListDocument_QNAME, StorageMethodListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotificationType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "NotificationDocument")
    public JAXBElement<NotificationType> createNotificationDocument(NotificationType value) {
        return new JAXBElement<NotificationType>(_NotificationDocument_QNAME, NotificationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PartialFileDescriptorType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "PartialFileDescriptorDocument")
    public JAXBElement<PartialFileDescriptorType> createPartialFileDescriptorDocument(PartialFileDescriptorType value) {
        return new JAXBElement<PartialFileDescriptorType>(_PartialFileDescriptorDocument_QNAME, PartialFileDescriptorType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GroupListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "GroupListDocument")
    public JAXBElement<GroupListType> createGroupListDocument(GroupListType value) {
        return new JAXBElement<GroupListType>(_GroupListDocument_QNAME, GroupListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItemSearchType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ItemSearchDocument")
    public JAXBElement<ItemSearchType> createItemSearchDocument(ItemSearchType value) {
        return new JAXBElement<ItemSearchType>(_ItemSearchDocument_QNAME, ItemSearchType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StorageRuleType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "StorageRuleDocument")
    public JAXBElement<StorageRuleType> createStorageRuleDocument(StorageRuleType value) {
        return new JAXBElement<StorageRuleType>(_StorageRuleDocument_QNAME, StorageRuleType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ScheduledRequestListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ScheduledRequestListDocument")
    public JAXBElement<ScheduledRequestListType> createScheduledRequestListDocument(ScheduledRequestListType value) {
        return new JAXBElement<ScheduledRequestListType>(_ScheduledRequestListDocument_QNAME, ScheduledRequestListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ContainerComponentType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ContainerComponentDocument")
    public JAXBElement<ContainerComponentType> createContainerComponentDocument(ContainerComponentType value) {
        return new JAXBElement<ContainerComponentType>(_ContainerComponentDocument_QNAME, ContainerComponentType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AutocompleteRequestType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "AutocompleteRequestDocument")
    public JAXBElement<AutocompleteRequestType> createAutocompleteRequestDocument(AutocompleteRequestType value) {
        return new JAXBElement<AutocompleteRequestType>(_AutocompleteRequestDocument_QNAME, AutocompleteRequestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItemRelationListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ItemRelationListDocument")
    public JAXBElement<ItemRelationListType> createItemRelationListDocument(ItemRelationListType value) {
        return new JAXBElement<ItemRelationListType>(_ItemRelationListDocument_QNAME, ItemRelationListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ByteRangeRequestType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ByteRangeRequestDocument")
    public JAXBElement<ByteRangeRequestType> createByteRangeRequestDocument(ByteRangeRequestType value) {
        return new JAXBElement<ByteRangeRequestType>(_ByteRangeRequestDocument_QNAME, ByteRangeRequestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VelsanixServiceListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "VelsanixServiceListDocument")
    public JAXBElement<VelsanixServiceListType> createVelsanixServiceListDocument(VelsanixServiceListType value) {
        return new JAXBElement<VelsanixServiceListType>(_VelsanixServiceListDocument_QNAME, VelsanixServiceListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransferListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "TransferListDocument")
    public JAXBElement<TransferListType> createTransferListDocument(TransferListType value) {
        return new JAXBElement<TransferListType>(_TransferListDocument_QNAME, TransferListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MetadataType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "MetadataDocument")
    public JAXBElement<MetadataType> createMetadataDocument(MetadataType value) {
        return new JAXBElement<MetadataType>(_MetadataDocument_QNAME, MetadataType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JobProblemListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "JobProblemListDocument")
    public JAXBElement<JobProblemListType> createJobProblemListDocument(JobProblemListType value) {
        return new JAXBElement<JobProblemListType>(_JobProblemListDocument_QNAME, JobProblemListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AudioComponentType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "AudioComponentDocument")
    public JAXBElement<AudioComponentType> createAudioComponentDocument(AudioComponentType value) {
        return new JAXBElement<AudioComponentType>(_AudioComponentDocument_QNAME, AudioComponentType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MasterLicenseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "MasterLicenseDocument")
    public JAXBElement<MasterLicenseType> createMasterLicenseDocument(MasterLicenseType value) {
        return new JAXBElement<MasterLicenseType>(_MasterLicenseDocument_QNAME, MasterLicenseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SupportedProtocolsType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "SupportedProtocolsDocument")
    public JAXBElement<SupportedProtocolsType> createSupportedProtocolsDocument(SupportedProtocolsType value) {
        return new JAXBElement<SupportedProtocolsType>(_SupportedProtocolsDocument_QNAME, SupportedProtocolsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AccessControlListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "AccessControlListDocument")
    public JAXBElement<AccessControlListType> createAccessControlListDocument(AccessControlListType value) {
        return new JAXBElement<AccessControlListType>(_AccessControlListDocument_QNAME, AccessControlListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MetadataListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "MetadataListDocument")
    public JAXBElement<MetadataListType> createMetadataListDocument(MetadataListType value) {
        return new JAXBElement<MetadataListType>(_MetadataListDocument_QNAME, MetadataListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QuotaRuleType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "QuotaRuleDocument")
    public JAXBElement<QuotaRuleType> createQuotaRuleDocument(QuotaRuleType value) {
        return new JAXBElement<QuotaRuleType>(_QuotaRuleDocument_QNAME, QuotaRuleType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JobListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "JobListDocument")
    public JAXBElement<JobListType> createJobListDocument(JobListType value) {
        return new JAXBElement<JobListType>(_JobListDocument_QNAME, JobListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExternalIdentifierNamespaceType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ExternalIdentifierNamespaceDocument")
    public JAXBElement<ExternalIdentifierNamespaceType> createExternalIdentifierNamespaceDocument(ExternalIdentifierNamespaceType value) {
        return new JAXBElement<ExternalIdentifierNamespaceType>(_ExternalIdentifierNamespaceDocument_QNAME, ExternalIdentifierNamespaceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VideoComponentType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "VideoComponentDocument")
    public JAXBElement<VideoComponentType> createVideoComponentDocument(VideoComponentType value) {
        return new JAXBElement<VideoComponentType>(_VideoComponentDocument_QNAME, VideoComponentType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SlaveLicenseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "SlaveLicenseDocument")
    public JAXBElement<SlaveLicenseType> createSlaveLicenseDocument(SlaveLicenseType value) {
        return new JAXBElement<SlaveLicenseType>(_SlaveLicenseDocument_QNAME, SlaveLicenseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResourceTypeListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ResourceTypeListDocument")
    public JAXBElement<ResourceTypeListType> createResourceTypeListDocument(ResourceTypeListType value) {
        return new JAXBElement<ResourceTypeListType>(_ResourceTypeListDocument_QNAME, ResourceTypeListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BinaryComponentType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "BinaryComponentDocument")
    public JAXBElement<BinaryComponentType> createBinaryComponentDocument(BinaryComponentType value) {
        return new JAXBElement<BinaryComponentType>(_BinaryComponentDocument_QNAME, BinaryComponentType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueueJobType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "QueueJobDocument")
    public JAXBElement<QueueJobType> createQueueJobDocument(QueueJobType value) {
        return new JAXBElement<QueueJobType>(_QueueJobDocument_QNAME, QueueJobType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FileSynchronizationEntryListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "FileSynchronizationEntryListDocument")
    public JAXBElement<FileSynchronizationEntryListType> createFileSynchronizationEntryListDocument(FileSynchronizationEntryListType value) {
        return new JAXBElement<FileSynchronizationEntryListType>(_FileSynchronizationEntryListDocument_QNAME, FileSynchronizationEntryListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConformType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ConformDocument")
    public JAXBElement<ConformType> createConformDocument(ConformType value) {
        return new JAXBElement<ConformType>(_ConformDocument_QNAME, ConformType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReindexRequestType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ReindexRequestDocument")
    public JAXBElement<ReindexRequestType> createReindexRequestDocument(ReindexRequestType value) {
        return new JAXBElement<ReindexRequestType>(_ReindexRequestDocument_QNAME, ReindexRequestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SimpleSearchType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "GroupSearchDocument")
    public JAXBElement<SimpleSearchType> createGroupSearchDocument(SimpleSearchType value) {
        // GroupSearchDocument and UserSearchDocument both wrap SimpleSearchType. Only the QName
        // tells the two apart on the wire, so callers must pick the matching factory method.
        return new JAXBElement<SimpleSearchType>(_GroupSearchDocument_QNAME, SimpleSearchType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItemRelationType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ItemRelationDocument")
    public JAXBElement<ItemRelationType> createItemRelationDocument(ItemRelationType value) {
        return new JAXBElement<ItemRelationType>(_ItemRelationDocument_QNAME, ItemRelationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SlaveListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "SlaveListDocument")
    public JAXBElement<SlaveListType> createSlaveListDocument(SlaveListType value) {
        return new JAXBElement<SlaveListType>(_SlaveListDocument_QNAME, SlaveListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AnalyzeJobType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "AnalyzeJobDocument")
    public JAXBElement<AnalyzeJobType> createAnalyzeJobDocument(AnalyzeJobType value) {
        return new JAXBElement<AnalyzeJobType>(_AnalyzeJobDocument_QNAME, AnalyzeJobType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MetadataChangeSetType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "MetadataChangeSetDocument")
    public JAXBElement<MetadataChangeSetType> createMetadataChangeSetDocument(MetadataChangeSetType value) {
        return new JAXBElement<MetadataChangeSetType>(_MetadataChangeSetDocument_QNAME, MetadataChangeSetType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FileSynchronizationRuleListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "FileSynchronizationRuleListDocument")
    public JAXBElement<FileSynchronizationRuleListType> createFileSynchronizationRuleListDocument(FileSynchronizationRuleListType value) {
        return new JAXBElement<FileSynchronizationRuleListType>(_FileSynchronizationRuleListDocument_QNAME, FileSynchronizationRuleListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AutocompleteResponseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "AutocompleteResponseDocument")
    public JAXBElement<AutocompleteResponseType> createAutocompleteResponseDocument(AutocompleteResponseType value) {
        return new JAXBElement<AutocompleteResponseType>(_AutocompleteResponseDocument_QNAME, AutocompleteResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExportRequestType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ExportRequestDocument")
    public JAXBElement<ExportRequestType> createExportRequestDocument(ExportRequestType value) {
        return new JAXBElement<ExportRequestType>(_ExportRequestDocument_QNAME, ExportRequestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ImportableFileListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ImportableFileListDocument")
    public JAXBElement<ImportableFileListType> createImportableFileListDocument(ImportableFileListType value) {
        return new JAXBElement<ImportableFileListType>(_ImportableFileListDocument_QNAME, ImportableFileListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MetadataFieldResultType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "MetadataFieldResultDocument")
    public JAXBElement<MetadataFieldResultType> createMetadataFieldResultDocument(MetadataFieldResultType value) {
        return new JAXBElement<MetadataFieldResultType>(_MetadataFieldResultDocument_QNAME, MetadataFieldResultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FileSynchronizationLogType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "FileSynchronizationLogDocument")
    public JAXBElement<FileSynchronizationLogType> createFileSynchronizationLogDocument(FileSynchronizationLogType value) {
        return new JAXBElement<FileSynchronizationLogType>(_FileSynchronizationLogDocument_QNAME, FileSynchronizationLogType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SegmentationJobType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "SegmentationJobDocument")
    public JAXBElement<SegmentationJobType> createSegmentationJobDocument(SegmentationJobType value) {
        return new JAXBElement<SegmentationJobType>(_SegmentationJobDocument_QNAME, SegmentationJobType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FileSiteAvailabilityType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "FileSiteAvailabilityDocument")
    public JAXBElement<FileSiteAvailabilityType> createFileSiteAvailabilityDocument(FileSiteAvailabilityType value) {
        return new JAXBElement<FileSiteAvailabilityType>(_FileSiteAvailabilityDocument_QNAME, FileSiteAvailabilityType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChangesetUUIDType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ChangesetUUIDDocument")
    public JAXBElement<ChangesetUUIDType> createChangesetUUIDDocument(ChangesetUUIDType value) {
        return new JAXBElement<ChangesetUUIDType>(_ChangesetUUIDDocument_QNAME, ChangesetUUIDType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotificationTriggerType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "NotificationTriggerDocument")
    public JAXBElement<NotificationTriggerType> createNotificationTriggerDocument(NotificationTriggerType value) {
        return new JAXBElement<NotificationTriggerType>(_NotificationTriggerDocument_QNAME, NotificationTriggerType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ExceptionDocument")
    public JAXBElement<ExceptionType> createExceptionDocument(ExceptionType value) {
        return new JAXBElement<ExceptionType>(_ExceptionDocument_QNAME, ExceptionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MXFTimecodeExtractionJobType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "MXFTimecodeExtractionJobDocument")
    public JAXBElement<MXFTimecodeExtractionJobType> createMXFTimecodeExtractionJobDocument(MXFTimecodeExtractionJobType value) {
        return new JAXBElement<MXFTimecodeExtractionJobType>(_MXFTimecodeExtractionJobDocument_QNAME, MXFTimecodeExtractionJobType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MOVIndexJobType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "MOVIndexJobDocument")
    public JAXBElement<MOVIndexJobType> createMOVIndexJobDocument(MOVIndexJobType value) {
        return new JAXBElement<MOVIndexJobType>(_MOVIndexJobDocument_QNAME, MOVIndexJobType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MXFOp1BJobType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "MXFOp1bJobDocument")
    public JAXBElement<MXFOp1BJobType> createMXFOp1BJobDocument(MXFOp1BJobType value) {
        return new JAXBElement<MXFOp1BJobType>(_MXFOp1BJobDocument_QNAME, MXFOp1BJobType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BulkyMetadataType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "BulkyMetadataDocument")
    public JAXBElement<BulkyMetadataType> createBulkyMetadataDocument(BulkyMetadataType value) {
        return new JAXBElement<BulkyMetadataType>(_BulkyMetadataDocument_QNAME, BulkyMetadataType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MetadataSchemaGroupType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "MetadataSchemaGroupDocument")
    public JAXBElement<MetadataSchemaGroupType> createMetadataSchemaGroupDocument(MetadataSchemaGroupType value) {
        return new JAXBElement<MetadataSchemaGroupType>(_MetadataSchemaGroupDocument_QNAME, MetadataSchemaGroupType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItemType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ItemDocument")
    public JAXBElement<ItemType> createItemDocument(ItemType value) {
        return new JAXBElement<ItemType>(_ItemDocument_QNAME, ItemType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MetadataSchemaType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "MetadataSchemaDocument")
    public JAXBElement<MetadataSchemaType> createMetadataSchemaDocument(MetadataSchemaType value) {
        return new JAXBElement<MetadataSchemaType>(_MetadataSchemaDocument_QNAME, MetadataSchemaType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShapeType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ShapeDocument")
    public JAXBElement<ShapeType> createShapeDocument(ShapeType value) {
        return new JAXBElement<ShapeType>(_ShapeDocument_QNAME, ShapeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BeanCallbackListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "BeanCallbackListDocument")
    public JAXBElement<BeanCallbackListType> createBeanCallbackListDocument(BeanCallbackListType value) {
        return new JAXBElement<BeanCallbackListType>(_BeanCallbackListDocument_QNAME, BeanCallbackListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConfigurationPropertyType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ConfigurationPropertyDocument")
    public JAXBElement<ConfigurationPropertyType> createConfigurationPropertyDocument(ConfigurationPropertyType value) {
        return new JAXBElement<ConfigurationPropertyType>(_ConfigurationPropertyDocument_QNAME, ConfigurationPropertyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JobPoolListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "JobPoolListDocument")
    public JAXBElement<JobPoolListType> createJobPoolListDocument(JobPoolListType value) {
        return new JAXBElement<JobPoolListType>(_JobPoolListDocument_QNAME, JobPoolListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VelsanixServiceType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "VelsanixServiceDocument")
    public JAXBElement<VelsanixServiceType> createVelsanixServiceDocument(VelsanixServiceType value) {
        return new JAXBElement<VelsanixServiceType>(_VelsanixServiceDocument_QNAME, VelsanixServiceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CollectionType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "CollectionDocument")
    public JAXBElement<CollectionType> createCollectionDocument(CollectionType value) {
        return new JAXBElement<CollectionType>(_CollectionDocument_QNAME, CollectionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TranscodePresetType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "TranscodePresetDocument")
    public JAXBElement<TranscodePresetType> createTranscodePresetDocument(TranscodePresetType value) {
        return new JAXBElement<TranscodePresetType>(_TranscodePresetDocument_QNAME, TranscodePresetType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JobType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "JobDocument")
    public JAXBElement<JobType> createJobDocument(JobType value) {
        return new JAXBElement<JobType>(_JobDocument_QNAME, JobType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SimpleSearchType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "UserSearchDocument")
    public JAXBElement<SimpleSearchType> createUserSearchDocument(SimpleSearchType value) {
        // This is the same value type as createGroupSearchDocument, but it is written under the
        // UserSearchDocument element.
        return new JAXBElement<SimpleSearchType>(_UserSearchDocument_QNAME, SimpleSearchType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SolrAddType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "add")
    public JAXBElement<SolrAddType> createAdd(SolrAddType value) {
        return new JAXBElement<SolrAddType>(_Add_QNAME, SolrAddType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QuotaRuleListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "QuotaRuleListDocument")
    public JAXBElement<QuotaRuleListType> createQuotaRuleListDocument(QuotaRuleListType value) {
        return new JAXBElement<QuotaRuleListType>(_QuotaRuleListDocument_QNAME, QuotaRuleListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NLEJobType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "NLEJobDocument")
    public JAXBElement<NLEJobType> createNLEJobDocument(NLEJobType value) {
        return new JAXBElement<NLEJobType>(_NLEJobDocument_QNAME, NLEJobType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AuditLogType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "AuditLogDocument")
    public JAXBElement<AuditLogType> createAuditLogDocument(AuditLogType value) {
        return new JAXBElement<AuditLogType>(_AuditLogDocument_QNAME, AuditLogType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JobProblemType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "JobProblemDocument")
    public JAXBElement<JobProblemType> createJobProblemDocument(JobProblemType value) {
        return new JAXBElement<JobProblemType>(_JobProblemDocument_QNAME, JobProblemType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DurationType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "DurationDocument")
    public JAXBElement<DurationType> createDurationDocument(DurationType value) {
        return new JAXBElement<DurationType>(_DurationDocument_QNAME, DurationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BeanCallbackType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "BeanCallbackDocument")
    public JAXBElement<BeanCallbackType> createBeanCallbackDocument(BeanCallbackType value) {
        return new JAXBElement<BeanCallbackType>(_BeanCallbackDocument_QNAME, BeanCallbackType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JobStatusType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "JobStatusDocument")
    public JAXBElement<JobStatusType> createJobStatusDocument(JobStatusType value) {
        return new JAXBElement<JobStatusType>(_JobStatusDocument_QNAME, JobStatusType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BulkyMapListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "BulkyMapListDocument")
    public JAXBElement<BulkyMapListType> createBulkyMapListDocument(BulkyMapListType value) {
        return new JAXBElement<BulkyMapListType>(_BulkyMapListDocument_QNAME, BulkyMapListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExternalTranscodeJobType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ExternalTranscodeJobDocument")
    public JAXBElement<ExternalTranscodeJobType> createExternalTranscodeJobDocument(ExternalTranscodeJobType value) {
        return new JAXBElement<ExternalTranscodeJobType>(_ExternalTranscodeJobDocument_QNAME, ExternalTranscodeJobType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ByteRangeResponseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ByteRangeResponseDocument")
    public JAXBElement<ByteRangeResponseType> createByteRangeResponseDocument(ByteRangeResponseType value) {
        return new JAXBElement<ByteRangeResponseType>(_ByteRangeResponseDocument_QNAME, ByteRangeResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ImportSettingsType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ImportSettingsDocument")
    public JAXBElement<ImportSettingsType> createImportSettingsDocument(ImportSettingsType value) {
        return new JAXBElement<ImportSettingsType>(_ImportSettingsDocument_QNAME, ImportSettingsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VersionType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "VersionDocument")
    public JAXBElement<VersionType> createVersionDocument(VersionType value) {
        return new JAXBElement<VersionType>(_VersionDocument_QNAME, VersionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransferType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "TransferDocument")
    public JAXBElement<TransferType> createTransferDocument(TransferType value) {
        return new JAXBElement<TransferType>(_TransferDocument_QNAME, TransferType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AccessControlMergedGroupType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "AccessControlMergedGroupDocument")
    public JAXBElement<AccessControlMergedGroupType> createAccessControlMergedGroupDocument(AccessControlMergedGroupType value) {
        return new JAXBElement<AccessControlMergedGroupType>(_AccessControlMergedGroupDocument_QNAME, AccessControlMergedGroupType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExternalIdentifierType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ExternalIdentifierDocument")
    public JAXBElement<ExternalIdentifierType> createExternalIdentifierDocument(ExternalIdentifierType value) {
        return new JAXBElement<ExternalIdentifierType>(_ExternalIdentifierDocument_QNAME, ExternalIdentifierType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JobStatusListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "JobStatusListDocument")
    public JAXBElement<JobStatusListType> createJobStatusListDocument(JobStatusListType value) {
        return new JAXBElement<JobStatusListType>(_JobStatusListDocument_QNAME, JobStatusListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProjectFileType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "ProjectFileDocument")
    public JAXBElement<ProjectFileType> createProjectFileDocument(ProjectFileType value) {
        return new JAXBElement<ProjectFileType>(_ProjectFileDocument_QNAME, ProjectFileType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SimpleTimelineType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "SimpleTimelineDocument")
    public JAXBElement<SimpleTimelineType> createSimpleTimelineDocument(SimpleTimelineType value) {
        return new JAXBElement<SimpleTimelineType>(_SimpleTimelineDocument_QNAME, SimpleTimelineType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItemSearchType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.velsanix.com/schema/velsanix", name = "MetadataFieldGroupSearchDocument")
    public JAXBElement<ItemSearchType> createMetadataFieldGroupSearchDocument(ItemSearchType value) {
        // MetadataFieldGroupSearchDocument reuses ItemSearchType, the type that also backs
        // ItemSearchDocument. Each root element is chosen only by which factory method is called.
        return new JAXBElement<ItemSearchType>(_MetadataFieldGroupSearchDocument_QNAME, ItemSearchType.class, null, value);
    }

}
