/*
 * Starts the Spring Boot application and refuses to finish startup unless the user-retrieve URI
 * property is configured, checking it once the environment has been injected.
 */
package io.gitlab.mellevik.project.security.resource.server.configuration;

import static io.gitlab.mellevik.project.security.resource.server.configuration.security.Constantes.AUTHENTICATION_USER_RETRIEVE_URI;

import java.util.Objects;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.core.env.Environment;
import org.springframework.core.env.MissingRequiredPropertiesException;

/**
 * Scanning the whole io.gitlab.mellevik package also picks up beans outside this module's own
 * package.
 */
@SpringBootApplication
@ComponentScan(basePackages = {
    "io.gitlab.mellevik"
})
public class ProjectSecurityResourceServerConfigurationApplication {

  // Injected before the @PostConstruct check runs, so checkProperties can read it.
  @Autowired
  private Environment environment;

  public static void main(String[] args) {
    SpringApplication.run(ProjectSecurityResourceServerConfigurationApplication.class, args);
  }


  // Runs once after injection; an exception thrown here aborts context startup.
  @PostConstruct
  public void checkProperties() {
    final String userRetrieveUri = environment.getProperty(AUTHENTICATION_USER_RETRIEVE_URI);
    // Only an absent key fails; an empty value passes this check.
    if (Objects.isNull(userRetrieveUri)) {
      MissingRequiredPropertiesException exception = new MissingRequiredPropertiesException();
      // Naming the key lets the exception message report which property is missing.
      exception.getMissingRequiredProperties().add(AUTHENTICATION_USER_RETRIEVE_URI);
      throw exception;
    }
  }
}
