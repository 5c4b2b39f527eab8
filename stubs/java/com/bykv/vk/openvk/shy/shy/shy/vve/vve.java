/*
 * Stand-in for Pangle's obfuscated download-task class (com.pangle.global:ads-sdk, which no registry
 * serves). download.file.TaskInfo only names it as a parameter type; no member is called.
 */
package com.bykv.vk.openvk.shy.shy.shy.vve;

public class vve {
}
