package com.zendevo.apiservice;

/**
 * Retrofit interface for the REST style services, whose answers come wrapped in ZendeVoApiResult.
 * EbnewApplication keeps a field of this type; no endpoint of it is called yet.
 */
public interface ZendevoApi {
}
