// Stand-in for the ad SDK's cached statistics record (com.xiang.yun ad SDK, not served); the callers use no member.
package com.xiang.yun.common.statistics.cache.repository;

public class Stat {
}
