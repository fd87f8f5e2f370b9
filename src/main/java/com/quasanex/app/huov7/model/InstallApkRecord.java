/*
 * Empty type with no fields or methods, so it carries no data.
 */
package com.quasanex.app.huov7.model;

public class InstallApkRecord {
}
