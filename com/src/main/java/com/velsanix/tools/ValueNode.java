package com.velsanix.tools;

import com.velsanix.generated.MetadataValueType;

class ValueNode {
    String uuid;
    String language;
    String value;

    ValueNode(MetadataValueType value) {
      uuid = value.getUuid();
      language = value.getLang();
      this.value = value.getValue();
    }
    
    /**
     * A uuid on the incoming value must equal this node's uuid; a node without one does not
     * match. After that, a match needs the same language, with two nulls counting as equal. The
     * value text is never compared.
     */
    boolean matches(MetadataValueType value) {
      if(value.isSetUuid() && !value.getUuid().equals(uuid)) {
       return false;
      }
      if((language == null && value.getLang() == null) || 
              (language != null && value.getLang() != null && language.equals(value.getLang()))) {
        return true;
      }
      return false;
    }
  }
