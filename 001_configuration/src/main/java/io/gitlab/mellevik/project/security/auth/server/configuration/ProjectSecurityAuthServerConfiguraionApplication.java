/*
 * Starts a Spring Boot application whose components are found by scanning a configured package.
 */
package io.gitlab.mellevik.project.security.auth.server.configuration;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ComponentScan;

/**
 * The explicit scan below replaces the default scan of this class's own package, so components are
 * found under io.gitlab.sampleowner instead.
 */
@SpringBootApplication
@ComponentScan(basePackages = "io.gitlab.sampleowner")
public class ProjectSecurityAuthServerConfiguraionApplication {

	public static void main(String[] args) {
		SpringApplication.run(ProjectSecurityAuthServerConfiguraionApplication.class, args);
	}

}
