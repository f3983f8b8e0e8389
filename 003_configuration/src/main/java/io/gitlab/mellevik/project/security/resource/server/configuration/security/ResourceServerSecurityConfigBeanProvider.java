package io.gitlab.mellevik.project.security.resource.server.configuration.security;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.reactive.function.client.WebClient;

@Configuration
public class ResourceServerSecurityConfigBeanProvider {

  /**
   * Allow to obtain web client.
   * @return An instance of web client.
   */
  @Bean
  public WebClient webClient() {
    // A single shared client with no base URL, so callers must pass absolute URIs.
    return WebClient.create();
  }
}
