/*
 * Annotation with four required string elements and default class-file retention.
 */
package xce.util.tools;

public @interface VersionAnnotation {
    String revision();
    String build();
    String user();
    String date();
}
