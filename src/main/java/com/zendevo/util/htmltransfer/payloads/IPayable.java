package com.zendevo.util.htmltransfer.payloads;

/**
 * Data a web page container hands to its page.
 */
public interface IPayable {

    /**
     * The data as JSON text for the page.
     */
    String payload();
}
