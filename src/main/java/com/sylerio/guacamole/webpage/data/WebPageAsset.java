/*
 * Value holder for a web page asset's name, URL and local flag, with Lombok @Data generating
 * accessors, equals, hashCode and toString.
 */
package com.sylerio.guacamole.webpage.data;

import lombok.Data;

@Data public class WebPageAsset {
  final String name;
  final String url;
  final boolean local;

  public WebPageAsset(String name, String url, boolean local) {
    this.name = name;
    this.url = url;
    this.local = local;
  }
}
