package com.calrenor.uum.proxy.service;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the serial number service of the unified user management: numbers "yyyyMMdd" plus six
 * digits of the local sequence UUM_SERIAL_NUMBER.
 */
@Service
public class SerialNumberServiceProxy {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    public String generateSerialNumber() {
        Long next = jdbcTemplate.queryForObject("SELECT NEXT VALUE FOR UUM_SERIAL_NUMBER", Long.class);
        return LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%06d", next % 1_000_000);
    }
}
