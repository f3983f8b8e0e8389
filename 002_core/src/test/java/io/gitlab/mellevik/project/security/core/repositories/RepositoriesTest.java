/*
 * Runs the reactive user and role repositories against a MongoDB server held in memory inside the
 * test JVM. The nested CallerApplication gives Spring Boot a configuration that scans the
 * repository package. Before the context starts, mongoUri points the data source at the in-memory
 * server. The single test stores two users and two roles. It then checks that lookups by name find
 * stored entries and give null or false for names never saved.
 */
package io.gitlab.mellevik.project.security.core.repositories;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import io.gitlab.mellevik.project.security.core.models.Role;
import io.gitlab.mellevik.project.security.core.models.User;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.mongodb.repository.config.EnableReactiveMongoRepositories;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import reactor.core.publisher.Flux;

@SpringBootTest
class RepositoriesTest {

    /**
     * The field is static so the server exists before Spring calls the DynamicPropertySource
     * method, which happens before the context is created.
     */
    private static final MongoServer MONGO = new MongoServer(new MemoryBackend());

    @SpringBootConfiguration
    @EnableAutoConfiguration
    @EnableReactiveMongoRepositories(basePackageClasses = UserRepository.class)
    static class CallerApplication {
    }

    @Autowired
    private UserRepository userRepository;

    @Autowired
    private RoleRepository roleRepository;

    @DynamicPropertySource
    static void mongoUri(DynamicPropertyRegistry registry) {
        // Binding chooses a free port and returns its connection string, and the appended path
        // selects the database named security.
        String uri = MONGO.bindAndGetConnectionString() + "/security";
        registry.add("spring.data.mongodb.uri", () -> uri);
    }

    @Test
    void findsStoredUsersAndRolesAndNothingElse() {
        // blockLast waits until every save has completed, so the lookups below see both documents.
        userRepository.saveAll(Flux.just(new User("alice"), new User("bob"))).blockLast();
        roleRepository.saveAll(Flux.just(new Role("ADMIN"), new Role("USER"))).blockLast();

        assertEquals("bob", userRepository.findByUsername("bob").block().getUsername());
        // A lookup with no match completes empty, and block() turns that into null.
        assertNull(userRepository.findByUsername("carol").block());
        assertTrue(userRepository.existsByUsername("alice").block());
        assertFalse(userRepository.existsByUsername("carol").block());
        assertEquals("ADMIN", roleRepository.findByRoleName("ADMIN").block().getRoleName());
        assertNull(roleRepository.findByRoleName("GUEST").block());
    }
}
