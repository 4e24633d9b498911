package com.velsanix.solr;

import org.apache.solr.embedded.JettyConfig;
import org.apache.solr.embedded.JettySolrRunner;

/**
 * Runs Solr on a home folder and port until the process is stopped:
 * SolrLauncher HOME PORT. Prints "started" once it answers.
 */
public class SolrLauncher {

    public static void main(String[] args) throws Exception {
        JettySolrRunner solr = new JettySolrRunner(args[0], JettyConfig.builder().setPort(Integer.parseInt(args[1])).build());
        solr.start();
        System.out.println("started");
        Thread.currentThread().join();
    }
}
