package com.a4x.devicesessionmanager

class DeviceSessionConfig {
    /**
     * Units differ: heartbeat, sleep and token fields are seconds, activation fields milliseconds.
     */
    var heartbeatInterval = 15L              // 심장박동(ddps service) 주기(초)
    var activationReadyCheckIntervalMillis = 1000L   // 액티베이션 시 Ready 상태 체크 주기
    /**
     * With the defaults, 20_000 / 1_000 allows at most 20 ready checks.
     */
    var activationReadyTimeoutMillis = 20_000L       // 액티베이션 시 Ready 상태 체크 최대 대기(20초)
    var sleepDelay = 20L                    // 슬립 전환 최대 지연시간(초)
    var wakeFailThreshold = 2               // 깨우기 실패 재시도(최대 2회)
    var heartbeatFailThreshold = 3          // 심장 박동 실패 케이스
    var hubHttpFailThreshold = 3            // hub https api 호출 연속 실패 임계값
    var tokenExpireThreshold = 3600L        // 토큰 창신 임계값 (초)

    var logger: DeviceSessionLogger = DefaultDeviceSessionLogger()
}
