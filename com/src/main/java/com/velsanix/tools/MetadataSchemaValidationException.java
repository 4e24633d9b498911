/*
 * Carries the list of schema errors. Their messages are joined one per line, each followed by a
 * newline, into the text passed to init.
 */
package com.velsanix.tools;

import com.velsanix.exceptions.InvalidInputException;

import java.util.List;

/**
 * Metadata Schema Exception.
 */
public class MetadataSchemaValidationException extends InvalidInputException {

  private List<MetadataSchemaError> errors;

  
  public MetadataSchemaValidationException(List<MetadataSchemaError> errors) {
    super("metadata-schema", "");
    StringBuilder builder = new StringBuilder();
    for (MetadataSchemaError error : errors) {
      builder.append(error).append("\n");
    }
    this.init("metadata-schema", "", builder.toString(), "");
    this.errors = errors;
  }
  
  public List<MetadataSchemaError> getErrors() {
    return this.errors;
  }
}
