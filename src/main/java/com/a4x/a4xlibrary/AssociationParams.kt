/*
 * Holds serial numbers split into cameras and hubs, each hub mapped to associated serials.
 */
package com.a4x.a4xlibrary

data class AssociationParams(val cameraSns: List<String>, val hubSns: List<String>, val associationSnMap: Map<String, List<String>>)
