/*
 * Chooses the host URL and SSL verification flag from two KvStore booleans. Only when both
 * isDebugModel and isTest are true does it return the staging host with verification off. Every
 * other combination gives the service host with verification on.
 */
package com.melmenia.beloved.api

import com.melmenia.core.utils.KvStore

object AppRepositoryNetworkConfig : () -> NetworkConfig {
    override fun invoke(): NetworkConfig =
        if (KvStore.getKv().decodeBool("isDebugModel")) {
            if (KvStore.getKv().decodeBool("isTest")) {
                NetworkConfig(
                    "https://staging.example/api/",
                    false
                )
            } else {
                NetworkConfig(
                    "https://service.example/api/",
                    true
                )
            }
        } else NetworkConfig(
            "https://service.example/api/", true
        )
}
