/*
 * Development log categories; in DeveloperUtils matching, all accepts any requested category.
 */
package velvora.studios.occupation.development;

public enum DevelopmentLogType {
    none,
    all,
    decisions,
    dest,
    flow,
    flee,
    walking,
    animations,
    acting
}
