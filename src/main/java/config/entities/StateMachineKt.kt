/*
 * Builds a StateMachine from a ConfigNode's identifier and whichever configurations the node
 * exposes.
 */
package config.entities

import config.entities.StateMachine

fun ConfigNode.toStateMachine(): StateMachine {
    // A safe cast gives null when the node lacks that interface.
    val entities = (this as? HasEntitiesConfiguration)?.entitiesConfiguration
    val afterTrack = (this as? HasAfterTrackConfiguration)?.afterTrackConfiguration
    val filter = (this as? HasFilterConfiguration)?.filterConfiguration
    return StateMachine(identifier, entities, afterTrack, filter)
}
