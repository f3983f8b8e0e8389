/*
 * Checks how the resource server application handles the user-retrieve URI property. Without the
 * property, startup fails and the root cause lists that property as missing. With the property set
 * to an empty value, startup succeeds, and the context's WebClient bean can still reach an
 * absolute URL on the running server.
 */
package io.gitlab.mellevik.project.security.resource.server.configuration;

import static io.gitlab.mellevik.project.security.resource.server.configuration.security.Constantes.AUTHENTICATION_USER_RETRIEVE_URI;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.NestedExceptionUtils;
import org.springframework.core.env.MissingRequiredPropertiesException;
import org.springframework.http.HttpStatus;
import org.springframework.web.reactive.function.client.WebClient;

import reactor.core.publisher.Mono;

class ProjectSecurityResourceServerConfigurationApplicationTest {

  @Test
  void refusesToStartWithoutUserRetrieveUri() {
    Exception failure = assertThrows(Exception.class,
        () -> ProjectSecurityResourceServerConfigurationApplication.main(new String[] {"--server.port=0"}));
    // getMostSpecificCause unwraps the startup exception down to its root cause. The cast fails
    // the test if that root is not a missing-required-properties failure.
    MissingRequiredPropertiesException missing =
        (MissingRequiredPropertiesException) NestedExceptionUtils.getMostSpecificCause(failure);
    assertTrue(missing.getMissingRequiredProperties().contains(AUTHENTICATION_USER_RETRIEVE_URI));
  }

  @Test
  void startsWithEmptyUserRetrieveUriAndItsWebClientFetchesAnAbsoluteUri() {
    try (ConfigurableApplicationContext context = SpringApplication.run(
        ProjectSecurityResourceServerConfigurationApplication.class, "--server.port=0",
        "--" + AUTHENTICATION_USER_RETRIEVE_URI + "=")) {
      String port = context.getEnvironment().getProperty("local.server.port");
      // The full URL is given here, so the request needs no usable base URI from the bean. A 404
      // shows the request reached the running server.
      HttpStatus status = context.getBean(WebClient.class).get().uri("http://localhost:" + port + "/")
          .exchangeToMono(response -> Mono.just(response.statusCode())).block();
      assertEquals(HttpStatus.NOT_FOUND, status);
    }
  }
}
