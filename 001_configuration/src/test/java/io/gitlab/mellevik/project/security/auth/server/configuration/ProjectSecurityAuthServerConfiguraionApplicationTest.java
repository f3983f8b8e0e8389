/*
 * Boots the application on a free port and checks that it answers HTTP, expecting 404 for a path
 * that no handler maps.
 */
package io.gitlab.mellevik.project.security.auth.server.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.http.HttpStatus;
import org.springframework.web.reactive.function.client.WebClient;

import reactor.core.publisher.Mono;

class ProjectSecurityAuthServerConfiguraionApplicationTest {

	@Test
	void startsAndAnswersHttp() {
		// The try-with-resources block closes the context, so the server stops even when the
		// assertion fails.
		try (ConfigurableApplicationContext context = SpringApplication.run(
				ProjectSecurityAuthServerConfiguraionApplication.class, "--server.port=0")) {
			// Port 0 makes the server pick a free port, which it publishes as local.server.port,
			// so the URL must be built from this value.
			String port = context.getEnvironment().getProperty("local.server.port");
			HttpStatus status = WebClient.create().get().uri("http://localhost:" + port + "/unknown")
					.exchangeToMono(response -> Mono.just(response.statusCode())).block();
			assertEquals(HttpStatus.NOT_FOUND, status);
		}
	}

}
