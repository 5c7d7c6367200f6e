/*
 * Describes how the company's platform is deployed: a deploy type code plus the protocol, host and
 * path used to build an address for type "2". toString prints all four fields, which makes the
 * values readable in logs.
 */
package com.zendevo.dto;

/**
 * 私有化部署信息
 * deployType "1": shared front end, "2": the company's own host built from protocol, host and path.
 */
public class PlatformDeployInfo {
    private String deployType;
    private String protocol;
    private String host;
    private String path;

    public String getDeployType() {
        return deployType;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getHost() {
        return host;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        // Null fields print as the text null between quotes, so a missing host shows as
        // host='null'.
        return "PlatformDeployInfo{" +
                "deployType='" + deployType + '\'' +
                ", protocol='" + protocol + '\'' +
                ", host='" + host + '\'' +
                ", path='" + path + '\'' +
                '}';
    }
}
